package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import app.config.AppConfig
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTestSupport() {

    @Test
    fun unreachableAdsConfigStillOpensHome() {
        AppConfig.adsJsonUrl = "http://127.0.0.1:1/ads.json"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        idleUntil { splash.isFinishing }

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
