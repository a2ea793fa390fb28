package app.ads

/**
 * Lets a gated action go on when no interstitial is shown for it.
 */
class AdCompletion(private val callback: AdCallback) : AdCallback {
    override fun onComplete() {
        callback.onComplete()
    }
}
