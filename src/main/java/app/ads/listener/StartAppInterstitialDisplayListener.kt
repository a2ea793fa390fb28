/*
 * Forwards StartApp interstitial display events to the session that showed the ad. A hidden ad
 * closes through the session's adCallback. An ad that could not be displayed runs the callback
 * given by StartAppAdSession.showAd. Displayed and clicked events are only logged.
 */
package app.ads.listener

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import timber.log.Timber

/**
 * ## Interstitial Display Events ##
 */
internal class StartAppInterstitialDisplayListener(
    private val session: StartAppAdSession,
    private val callback: () -> Unit
) : AdDisplayListener {

    override fun adHidden(ad: Ad?) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp inter hidden")
        // If the session has no adCallback, nothing runs on close.
        session.adCallback?.onClosed()
    }

    override fun adDisplayed(ad: Ad?) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp inter displayed")
    }

    override fun adClicked(ad: Ad?) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp inter clicked")
    }

    override fun adNotDisplayed(ad: Ad?) {
        if (Timber.treeCount() > 0)
            Timber.d("startapp inter not displayed")
        // This is the onNotShown lambda from showAd, so the caller hears about the failure here.
        callback()
    }

}
