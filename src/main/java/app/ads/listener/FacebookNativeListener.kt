/*
 * Audience Network native listener that passes only the error message text to the callback; all
 * other events are logged.
 */
package app.ads.listener

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

import timber.log.Timber

class FacebookNativeListener(
    private val adHolder: FacebookAdHolder,
    private val callback: (String) -> Unit
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad?) {
        Timber.d("fan native media downloaded ")
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        Timber.d("fan native error : ${adError!!.errorMessage} ")
        // After the !! above, adError is smart-cast to non-null; a null value has already thrown
        // on the previous line.
        callback.invoke("${adError.errorMessage}")
    }

    override fun onAdLoaded(ad: Ad?) {
        // Load events for any ad other than the holder's current nativeAd are ignored; a matching
        // ad is only logged.
        if (adHolder.nativeAd != ad) return
        Timber.d("fan native loaded ")
    }

    override fun onAdClicked(ad: Ad?) {
        Timber.d("fan native clicked ")
    }

    override fun onLoggingImpression(ad: Ad?) {
        Timber.d("fan native loggin impression ")
    }
}
