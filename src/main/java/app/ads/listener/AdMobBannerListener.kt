package app.ads.listener

import a.g.b.c.a.c
import a.g.b.c.a.h_2
import a.g.b.c.a.m_2

import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.ads.ErrorCallback

import androidx.transition.TransitionManager

import timber.log.Timber

class AdMobBannerListener(
    private val container: LinearLayoutCompat,
    private val adView: h_2,
    private val errorCallback: ErrorCallback
) : c() {

    override fun r() {
        Timber.d("ads clicked")
    }


    override fun I() {
        Timber.d("ads opened")
    }


    override fun F() {
        TransitionManager.beginDelayedTransition(container)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        container.removeAllViews()
        container.addView(adView, layoutParams)
    }

    override fun v(adError: m_2) {
        Timber.e(adError.b)
        Timber.e(adError.a_6.toString())
        errorCallback.onError("" + adError.a_6 + " " + adError.b)
    }

    override fun n() {
        Timber.d("ads closed")
    }

    override fun A() {
        Timber.d("user left app")
    }
}
