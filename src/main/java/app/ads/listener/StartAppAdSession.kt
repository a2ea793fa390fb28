package app.ads.listener

import android.content.Context

import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.adsbase.StartAppAd

import app.ads.InterstitialCallback

import java.util.ArrayList

/**
 * ### StartApp Ad Session ###
 */
class StartAppAdSession(val context: Context) {

    /**
     * StartApp Ad Object
     *
     */
    var startAppAd: StartAppAd? = null

    /**
     * StartApp Ad Callback
     *
     */
    var adCallback: InterstitialCallback? = null

    /**
     * Filled by StartAppNativeListener; the photo grid reads it.
     */
    var adDetails: ArrayList<NativeAdDetails>? = null

    /**
     * StartApp Native List
     *
     */
    var nativeAds: ArrayList<NativeAdDetails>? = null

    /**
     * Shows the loaded interstitial; [onNotShown] runs when it can't be displayed.
     */
    fun showAd(onNotShown: () -> Unit) {
        startAppAd?.showAd(StartAppInterstitialDisplayListener(this, onNotShown)) ?: onNotShown()
    }
}
