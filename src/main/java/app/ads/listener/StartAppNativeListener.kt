/*
 * StartApp native listener that, on success, copies the current nativeAds of the native-ad object
 * into the session's adDetails. On failure it sends a fixed message to the callback.
 */
package app.ads.listener

import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

import timber.log.Timber

class StartAppNativeListener(
    private val session: StartAppAdSession,
    private val nativeAd: StartAppNativeAd,
    private val callback: (String) -> Unit
) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad) {
        Timber.d("startapp native failed to received")
        callback.invoke("startapp native failed to received")
    }

    override fun onReceiveAd(ad: Ad) {
        Timber.d("startapp native received")
        // The list is read from the stored nativeAd, not from the ad argument.
        session.adDetails = nativeAd.nativeAds
    }


}
