/*
 * Starts the AdMob, Audience Network and StartApp SDKs, then fills the shared AdHelper fields and
 * preloads ads.
 */
package app.ads

import timber.log.Timber

import app.ads.listener.AdManager
import app.ads.listener.FacebookAdHolder
import app.ads.listener.StartAppAdSession
import app.prefs.PrefsStore

import android.content.Context

import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.startapp.sdk.adsbase.StartAppAd

object AdsInitializer {

    fun initialize(context: Context) {
        MobileAds.initialize(context, NoOpInitializationListener)
        AudienceNetworkAds.initialize(context)
        // disable the splash ad
        StartAppAd.disableSplash()
        AdSettings.setTestMode(false)
        // Timber.plant adds a new tree on each call, so calling initialize twice logs every line
        // twice.
        Timber.plant(Timber.DebugTree())

        AdHelper.run {
            // pref and the three managers are assigned before preload, which runs last in the
            // block.
            pref = PrefsStore(context)
            // init ads
            admobManager = AdManager(context)
            fanManager = FacebookAdHolder(context)
            startAppManager = StartAppAdSession(context)
            preload(context)
        }
    }

}
