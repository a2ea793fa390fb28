package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import a.g.b.c.a.u.j_2
import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdCallback
import app.ads.AdConfig
import app.ads.AdHelper
import app.ads.listener.AdManager
import app.photo.viewer.ui.PhotoListFragment2
import com.google.android.gms.ads.VideoController
import com.startapp.sdk.ads.banner.Banner
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestSupport() {

    @Test
    fun gateCountsActionsAndEveryActionGoesOnWhenNoAdShows() {
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val counter = activity.getSharedPreferences("my_app", Context.MODE_PRIVATE)
        AdHelper.loadAdmobInterstitial()
        AdHelper.loadStartAppInterstitial()
        var done = 0
        for (network in listOf("STARTAPP", "ADMOB", "FAN")) {
            AdConfig.networks = listOf(network)
            repeat(AdConfig.adCount) {
                val before = counter.getInt("page_clicked_counted", 0)
                activity.showInterstitialAd(object : AdCallback {
                    override fun onComplete() {
                        done++
                    }
                })
                assertEquals(before + 1, counter.getInt("page_clicked_counted", 0))
            }
        }
        assertEquals(3 * AdConfig.adCount, done)
    }

    @Test
    fun failedBannerFallsThroughTheNetworksInOrderAndStopsAfterTheLast() {
        AdConfig.networks = listOf("ADMOB", "FAN", "STARTAPP")

        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        idleUntil { true }

        val banner = activity.findViewById<LinearLayoutCompat>(R.id.adLayout)
        assertEquals(1, banner.childCount)
        assertTrue(banner.getChildAt(0) is Banner)
    }

    @Test
    fun consentRunsOnceFromHomeAndEndsWhenNoFormIsNeeded() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertNotNull(AdHelper.admobManager.consentInformation)

        val manager = AdManager(home)
        var done = 0
        manager.requestConsent(home) { done++ }
        manager.requestConsent(home) { done++ }
        assertEquals(1, done)
    }

    @Test
    fun aReadyNativeAdIsAddedAfterAPageOfTheGrid() {
        album("lisa-hd1", 25)
        AdHelper.admobManager.nativeAds.add(object : j_2() {
            override fun c() = "Install"
            override fun getIcon(): Icon? = null
            override fun getVideoController() = VideoController()
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val grid = home.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment2>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvPhoto)

        idleUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(21, grid.adapter!!.itemCount)
    }
}
