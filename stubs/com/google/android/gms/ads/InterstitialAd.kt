// Stand-in for the AdMob interstitial ad (not served by any registry): never fills, never shows.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    /** Holder of the loaded ad; its [Loader.ready] stays null because nothing ever loads. */
    @JvmField
    val loader = Loader()
    private var listener: AdListener? = null

    fun setAdUnitId(adUnitId: String) {}

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    /** Loads an interstitial: reports error code 3 (no fill) to the listener at once. */
    fun loadAd(request: AdRequest) {
        listener?.onAdFailedToLoad(3)
    }

    /** Shows the interstitial; there is never one to show. */
    fun show() {}

    class Loader {
        @JvmField
        val ready: Ready? = null
    }

    interface Ready {
        val isReady: Boolean
    }
}
