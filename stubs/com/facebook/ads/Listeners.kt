// Stand-in for the Audience Network ad, error, listener and load-config types (not served by any registry).
package com.facebook.ads

interface Ad

class AdError(val errorCode: Int, val errorMessage: String)

interface AdListener {
    fun onError(ad: Ad?, adError: AdError?)
    fun onAdLoaded(ad: Ad?)
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad?)
    fun onInterstitialDismissed(ad: Ad?)
}

interface NativeAdListener : AdListener {
    fun onMediaDownloaded(ad: Ad?)
}

/** Options for one load: only the listener. */
class AdLoadConfig<L : AdListener>(val listener: L?) {
    class Builder<L : AdListener> {
        private var listener: L? = null

        fun withAdListener(listener: L): Builder<L> {
            this.listener = listener
            return this
        }

        fun build(): AdLoadConfig<L> = AdLoadConfig(listener)
    }
}

/** Error code and message reported for every load. */
internal fun noFill() = AdError(1001, "No fill")
