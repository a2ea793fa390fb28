/*
 * Audience Network interstitial listener that forwards errors as "code - message". On dismissal it
 * notifies the callback and then reloads the holder's interstitial; other events are only logged.
 */
package app.ads.listener

import app.ads.InterstitialCallback

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

import timber.log.Timber

class FacebookInterstitialListener(
    private val adHolder: FacebookAdHolder,
    private val interstitialCallback: InterstitialCallback
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {
        Timber.d("inters ad displayed")
    }

    override fun onAdLoaded(ad: Ad?) {
        Timber.d("fb inters ad loaded")
    }

    override fun onAdClicked(ad: Ad?) {
        Timber.d("inters ad clicked")
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        // A null adError throws at this !!, so the callback is never reached.
        Timber.d("inters ad error : ${adError!!.errorMessage}")
        interstitialCallback.onError("${adError!!.errorCode} - ${adError?.errorMessage}")
    }

    override fun onInterstitialDismissed(ad: Ad?) {
        Timber.d("inters ad dismissed")
        interstitialCallback.onClosed()
        // Reloading after onClosed gives FacebookAdHolder.showInterstitial a loaded ad next time.
        // Nothing is reloaded when the holder has no interstitial.
        adHolder.interstitialAd?.loadAd()
    }

    override fun onLoggingImpression(ad: Ad?) {
        Timber.d("inters ad loggin impression")
    }
}
