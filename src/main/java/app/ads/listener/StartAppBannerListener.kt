/*
 * StartApp banner listener that reports a failed receive to the ErrorCallback with a fixed
 * message. A received ad is logged, and impressions and clicks are ignored.
 */
package app.ads.listener

import android.view.View

import app.ads.ErrorCallback

import com.startapp.sdk.ads.banner.BannerListener

import timber.log.Timber

class StartAppBannerListener(
    private val errorCallback: ErrorCallback,
) : BannerListener {
    override fun onFailedToReceiveAd(view: View?) {
        Timber.d("startapp banner failed to received")
        errorCallback.onError("startapp banner failed")
    }

    override fun onReceiveAd(view: View?) {
        Timber.d("startapp banner received")
    }

    override fun onImpression(v: View?) {

    }

    override fun onClick(v: View?) {

    }
}
