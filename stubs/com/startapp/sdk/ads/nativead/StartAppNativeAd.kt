// Stand-in for the StartApp native ad and its request preferences (not served by any registry): never fills.
package com.startapp.sdk.ads.nativead

import android.content.Context
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/** Request preferences; the stand-in needs none of them, so the setters only return this. */
class NativeAdPreferences {
    fun setAdsNumber(count: Int): NativeAdPreferences = this

    fun setAutoBitmapDownload(download: Boolean): NativeAdPreferences = this

    fun setPrimaryImageSize(size: Int): NativeAdPreferences = this

    fun setSecondaryImageSize(size: Int): NativeAdPreferences = this
}

class StartAppNativeAd(context: Context) : Ad {
    /** The loaded ads; always empty. */
    val nativeAds = ArrayList<NativeAdDetails>()

    /** Reports failure to the listener at once. */
    fun loadAd(preferences: NativeAdPreferences, listener: AdEventListener) {
        listener.onFailedToReceiveAd(this)
    }
}
