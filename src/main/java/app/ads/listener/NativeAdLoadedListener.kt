/*
 * Adds each loaded AdMob unified native ad to the manager's nativeAds list, in the order they
 * load.
 */
package app.ads.listener

import com.google.android.gms.ads.formats.UnifiedNativeAd

import timber.log.Timber

class NativeAdLoadedListener(
    private val adManager: AdManager,
) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(nativeAd: UnifiedNativeAd) {
        Timber.d("admob native loaded")
        adManager.nativeAds.add(nativeAd)
    }

}
