/*
 * AdMob banner listener that swaps the loaded AdView into its container and forwards load failures
 * to the ErrorCallback. Clicks, opens, closes and leaving the app are only logged.
 */
package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.ads.ErrorCallback

import androidx.transition.TransitionManager

import timber.log.Timber

class AdMobBannerListener(
    private val container: LinearLayoutCompat,
    private val adView: AdView,
    private val errorCallback: ErrorCallback
) : AdListener() {

    override fun onAdClicked() {
        Timber.d("ads clicked")
    }


    override fun onAdOpened() {
        Timber.d("ads opened")
    }


    override fun onAdLoaded() {
        // The delayed transition must begin before the children change, otherwise the swap is not
        // animated.
        TransitionManager.beginDelayedTransition(container)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Clearing the container first means a reload replaces the earlier view instead of
        // stacking a second one. The ad view fills the container.
        container.removeAllViews()
        container.addView(adView, layoutParams)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.e(adError.message)
        Timber.e(adError.code.toString())
        // The message is the code and the text joined by a space: code 3 with message abc gives "3
        // abc".
        errorCallback.onError("" + adError.code + " " + adError.message)
    }

    override fun onAdClosed() {
        Timber.d("ads closed")
    }

    override fun onAdLeftApplication() {
        Timber.d("user left app")
    }
}
