package app.ads

import app.ads.AdCompletion
import timber.log.Timber

/**
 * Runs when the interstitial of network [kind] (0 AdMob, 1 Audience Network, 2 StartApp) is not
 * shown, so the gated action completes anyway.
 */
class AdAction(private val kind: Int, private val listener: AdCompletion) : () -> Unit {
    override fun invoke() {
        Timber.d("interstitial of network $kind not shown")
        listener.onComplete()
    }
}
