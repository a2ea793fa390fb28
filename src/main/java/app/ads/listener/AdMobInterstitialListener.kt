package app.ads.listener

import a.g.b.c.a.c
import a.g.b.c.a.e_2

import app.ads.InterstitialCallback

import timber.log.Timber

class AdMobInterstitialListener(
    private val adManager: AdManager,
    private val interstitialCallback: InterstitialCallback,
    private val adRequest: e_2,
) : c() {

    override fun t(errorCode: Int) {
        Timber.e("admob failed to load inters ad : $errorCode")
        interstitialCallback.onError("$errorCode")
    }

    override fun F() {
        Timber.d("admob inters ad loaded")
    }

    override fun n() {
        Timber.d("inters ad closed")
        interstitialCallback.onClosed()
        adManager.admobInterstitial?.a(adRequest)
    }
}
