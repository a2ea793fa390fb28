// Stand-in for the AdMob banner view (not served by any registry): never fills.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    private var listener: AdListener? = null

    fun setAdSize(size: AdSize) {}

    fun setAdUnitId(adUnitId: String) {}

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    /** Loads a banner: reports "no fill" to the listener at once. */
    fun loadAd(request: AdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(3, "No fill."))
    }
}
