// Stand-in for the StartApp interstitial ad (not served by any registry): never fills, never shows.
package com.startapp.sdk.adsbase

import android.content.Context
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppAd(context: Context) : Ad {
    /** Reports failure to the listener at once. */
    fun loadAd(listener: AdEventListener) {
        listener.onFailedToReceiveAd(this)
    }

    /** Reports "not displayed" to the listener and returns false. */
    fun showAd(listener: AdDisplayListener): Boolean {
        listener.adNotDisplayed(null)
        return false
    }

    companion object {
        @JvmStatic
        fun disableSplash() {}
    }
}
