package app.ads.listener

import android.content.Context

import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd

import timber.log.Timber

class FacebookAdHolder(val context: Context) {
    var interstitialAd: InterstitialAd? = null
    var nativeAd: NativeAd? = null


    fun showInterstitial(onNotShown: () -> Unit) {
        interstitialAd?.run {
            // Check if ad is loaded and ready to be displayed
            if (!isAdLoaded) {
                // Ad is not loaded or ready to be displayed
                Timber.d("fb inter is not loaded")
                interstitialAd?.loadAd()
                return onNotShown()
            }
            // Check if ad is already expired or invalidated, and do not show ad if that is the case.
            if (isAdInvalidated) {
                // Ad is already expired or invalidated, not ready to be displayed
                Timber.d("fb inter is not invalid")
                interstitialAd?.loadAd()
                return onNotShown()
            }
            interstitialAd?.show() ?: onNotShown()
        } ?: onNotShown()
    }

}
