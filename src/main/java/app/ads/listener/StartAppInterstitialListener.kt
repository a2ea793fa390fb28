/*
 * StartApp interstitial listener that reports a failed receive to the callback with a fixed
 * message and only logs success. It never calls onClosed.
 */
package app.ads.listener

import app.ads.InterstitialCallback

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

import timber.log.Timber

class StartAppInterstitialListener(
    private val interstitialCallback: InterstitialCallback
) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad?) {
        Timber.d("startapp inter not received")
        interstitialCallback.onError("startapp inter not received")
    }

    override fun onReceiveAd(ad: Ad?) {
        Timber.d("startapp inter received")
    }


}
