package app.ads.listener

import a.g.b.c.a.u.j_2

import timber.log.Timber

class NativeAdLoadedListener(
    private val adManager: AdManager,
) : j_2.a_2 {
    override fun f(nativeAd: j_2) {
        Timber.d("admob native loaded")
        adManager.nativeAds.add(nativeAd)
    }

}
