/*
 * Runs the splash through to the home screen with the config server up or down: a served ads.json
 * sets the album tabs, the shadow folder and the ad settings checked below, and an unreachable
 * config still leads home with the album list AppTestSupport set.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.app.Activity
import android.content.Intent
import app.ads.AdConfig
import app.config.AppConfig
import app.config.WallpaperSettings
import com.google.android.material.tabs.TabLayout
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTestSupport() {

    /** Runs the splash to its end and opens the screen it started. */
    private fun splashToHome(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash finishes itself when its loading is done; the intent it started is then used
        // to build home as the system would.
        idleUntil { splash.isFinishing }
        val intent: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun tabTitles(home: Activity) = home.findViewById<TabLayout>(R.id.tabLayout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    @Test
    fun servedConfigIsAppliedAndHomeShowsItsAlbums() {
        // The sample config is served from the board folder at the ads.json URL AppTestSupport
        // points AppConfig at.
        File("stubs/sample/ads.json").copyTo(File(root, "ads.json"))

        val home = splashToHome()

        assertEquals(listOf("Lisa HD", "Rose HD"), tabTitles(home))
        // These settings are globals; AppTestSupport.stopAll puts back their earlier values after
        // the test.
        assertEquals("sample_shadow", WallpaperSettings.shadow)
        assertEquals(listOf("STARTAPP", "ADMOB", "FAN"), AdConfig.networks)
        assertEquals("sample-admobBannerId", AdConfig.admobBannerId)
        assertEquals("sample-fanNativeId", AdConfig.fanNativeId)
        assertEquals("sample-appId", AdConfig.appId)
        assertEquals("wallpaper", AdConfig.keyword1)
        assertEquals(3, AdConfig.adCount)
    }

    @Test
    fun unreachableAdsConfigStillOpensHomeWithTheDefaultAlbums() {
        // Points the config at a loopback port with no server, so the load fails and the defaults
        // stay.
        AppConfig.adsJsonUrl = "http://127.0.0.1:1/ads.json"

        val home = splashToHome()

        assertEquals(listOf("Lisa HD"), tabTitles(home))
    }
}
