// Stand-in for the AdMob ad listener base class (not served by any registry): every callback is a no-op.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClosed() {}
    open fun onAdLeftApplication() {}
}

/** Load error: [code] is the error code, [message] the message. */
class LoadAdError(val code: Int, val message: String)
