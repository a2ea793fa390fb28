/*
 * Audience Network banner listener that puts the loaded AdView into the container, replacing
 * earlier children. Errors are forwarded to the ErrorCallback as "code - message", and clicks and
 * impressions are only logged.
 */
package app.ads.listener

import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.ads.ErrorCallback

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView

import androidx.transition.TransitionManager

import timber.log.Timber

class FacebookBannerListener(
    private val errorCallback: ErrorCallback,
    private val container: LinearLayoutCompat,
    private val adView: AdView
) : AdListener {
    override fun onAdClicked(ad: Ad?) {
        Timber.d("banner ad clicked")
    }

    override fun onLoggingImpression(ad: Ad?) {
        Timber.d("ad logging impression")
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        // A null adError makes the !! throw here, before the callback runs. Code 5 with message x
        // gives "5 - x".
        Timber.e("banner ad error : ${adError!!.errorMessage}")
        errorCallback.onError("${adError!!.errorCode} - ${adError?.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad?) {
        // The transition must begin before the children change; clearing first keeps a single
        // banner in the container.
        TransitionManager.beginDelayedTransition(container)
        Timber.d("banner ad loaded")
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        container.removeAllViews()
        container.addView(adView, layoutParams)
    }
}
