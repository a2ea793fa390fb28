/*
 * Interstitial listener that reports failures by their numeric code. On close, it notifies the
 * callback and then reloads the manager's current interstitial with the same request.
 */
package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

import app.ads.InterstitialCallback

import timber.log.Timber

class AdMobInterstitialListener(
    private val adManager: AdManager,
    private val interstitialCallback: InterstitialCallback,
    private val adRequest: AdRequest,
) : AdListener() {

    override fun onAdFailedToLoad(errorCode: Int) {
        Timber.e("admob failed to load inters ad : $errorCode")
        interstitialCallback.onError("$errorCode")
    }

    override fun onAdLoaded() {
        Timber.d("admob inters ad loaded")
    }

    override fun onAdClosed() {
        Timber.d("inters ad closed")
        interstitialCallback.onClosed()
        // The reload runs after onClosed, so a later tryShowAdmobInterstitial can find a loaded
        // ad. Nothing is reloaded when admobInterstitial is null.
        adManager.admobInterstitial?.loadAd(adRequest)
    }
}
