/*
 * Handles the load result of a StartApp native ad request for a StartAppAdSession. On success it
 * stores the ad list from the StartAppNativeAd in the session's nativeAds field. On failure it
 * passes a message to the callback, which is invoked only on that path.
 */
package app.ads.listener

import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import timber.log.Timber

/**
 * ## Load Native Ads ##
 */
internal class StartAppHalfNativeListener(
    private val session: StartAppAdSession,
    private val nativeAd: StartAppNativeAd,
    private val callback: (String) -> Unit
) : AdEventListener {

    /**
     * Messages are logged only when a Timber tree is planted.
     */
    override fun onReceiveAd(ad: Ad) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp native received")
        session.nativeAds = nativeAd.nativeAds
    }

    override fun onFailedToReceiveAd(ad: Ad) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp native failed to received")
        // The callback gets the same text that was logged.
        callback("startapp native failed to received")
    }

}
