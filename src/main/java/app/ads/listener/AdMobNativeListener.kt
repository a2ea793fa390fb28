/*
 * Native-ad listener that logs a load failure and passes only its message text to the given
 * callback.
 */
package app.ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import timber.log.Timber

class AdMobNativeListener(
    private val callback: (String) -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.d("admob native error ${adError.message}")
        callback.invoke(adError.message)
    }
}
