// Stand-in for the Audience Network interstitial ad (not served by any registry): never fills, never shows.
package com.facebook.ads

import android.content.Context

class InterstitialAd(context: Context, placementId: String) : Ad {
    val isAdLoaded: Boolean get() = false

    val isAdInvalidated: Boolean get() = false

    fun buildLoadAdConfig(): AdLoadConfig.Builder<InterstitialAdListener> = AdLoadConfig.Builder()

    /** Reports "no fill" to the config's listener at once. */
    fun loadAd(config: AdLoadConfig<InterstitialAdListener>?) {
        config?.listener?.onError(this, noFill())
    }

    /** Loads without a config: no listener is passed, so nothing is reported. */
    fun loadAd() {}

    /** Shows the ad; there is never one, so it returns false. */
    fun show(): Boolean = false
}
