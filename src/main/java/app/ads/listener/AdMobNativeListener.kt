package app.ads.listener

import a.g.b.c.a.c
import a.g.b.c.a.m_2

import timber.log.Timber

class AdMobNativeListener(
    private val callback: (String) -> Unit
) : c() {
    override fun v(adError: m_2) {
        Timber.d("admob native error ${adError.b}")
        callback.invoke(adError.b)
    }
}
