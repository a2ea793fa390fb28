/*
 * Robolectric tests of the ad layer. They cover the interstitial gate that counts page clicks and
 * lets the gated action finish, the provider chain and banner fallback across networks, the
 * consent flow's single completion, and native ads placed in the photo grid and bound as rows.
 * AdConfig.networks and AdHelper state are global, so each test sets the networks it needs before
 * acting. The album and idleUntil helpers come from AppTestSupport.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import com.google.android.gms.internal.consent_sdk.FormData
import com.google.android.gms.internal.consent_sdk.s
import com.google.android.gms.internal.consent_sdk.v1
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdCallback
import app.ads.AdConfig
import app.ads.AdHelper
import app.ads.AdProviderHandler
import app.ads.listener.AdManager
import app.ads.listener.ConsentDialogListener
import app.nativead.adapter.FacebookNativeItem
import app.nativead.adapter.StartAppNativeItem
import app.photo.viewer.ui.PhotoListFragment
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.banner.Banner
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestSupport() {

    /**
     * For each of the three networks, calls the gate adCount times. Each call must raise
     * page_clicked_counted in "my_app" by exactly one, and each callback must complete, so done
     * ends at 3 × adCount.
     */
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
    fun gateGoesOnWhenTheInterstitialWasNeverLoaded() {
        // No interstitial is loaded in this test. The click counter is reset to 0 before each
        // call, and both StartApp and AdMob must still complete, giving done == 2.
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        var done = 0
        for (network in listOf("STARTAPP", "ADMOB")) {
            AdConfig.networks = listOf(network)
            AdHelper.pref.putInt("page_clicked_counted", 0)
            activity.showInterstitialAd(object : AdCallback {
                override fun onComplete() {
                    done++
                }
            })
        }
        assertEquals(2, done)
    }

    /**
     * The chain starts at FAN and walks the configured networks. The test expects exactly one
     * completion, so the fallback runs once, not once per network.
     */
    @Test
    fun providerChainEndsInTheFallbackWhenNoNetworkShowsAnAd() {
        AdConfig.networks = listOf("FAN", "ADMOB", "STARTAPP")
        AdHelper.loadStartAppInterstitial()
        var done = 0
        AdProviderHandler(object : AdCallback {
            override fun onComplete() {
                done++
            }
        }).invoke("FAN")
        assertEquals(1, done)
    }

    /**
     * With AdMob, then FAN, then StartApp configured, the banner slot ends with a single child
     * that is a StartApp Banner, the last network, and nothing is added after it.
     */
    @Test
    fun failedBannerFallsThroughTheNetworksInOrderAndStopsAfterTheLast() {
        AdConfig.networks = listOf("ADMOB", "FAN", "STARTAPP")

        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        idleUntil { true }

        val banner = activity.findViewById<LinearLayoutCompat>(R.id.adLayout)
        assertEquals(1, banner.childCount)
        assertTrue(banner.getChildAt(0) is Banner)
    }

    /**
     * Opening Home sets up the shared consent information. On a new AdManager, a second
     * requestConsent call must not run its callback again, so done stays at 1.
     */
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

    /**
     * Calls the form listener's load-success path directly, with onDone counting calls. The flow
     * must end with exactly one onDone call.
     */
    @Test
    fun consentFormThatIsNotRequiredEndsTheFlow() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val manager = AdManager(home)
        manager.consentInformation = v1(home)
        var done = 0
        manager.onDone = { done++ }

        ConsentDialogListener(manager, home).onConsentFormLoadSuccess(s(home.application, FormData("", "")))

        assertEquals(1, done)
    }

    /**
     * Serves 25 photos and queues one ready AdMob native ad. The grid shows the first page of 20
     * photos plus the ad: 20 + 1 = 21 items.
     */
    @Test
    fun aReadyNativeAdIsAddedAfterAPageOfTheGrid() {
        album("lisa-hd1", 25)
        AdHelper.admobManager.nativeAds.add(object : UnifiedNativeAd() {
            override fun getCallToAction() = "Install"
            override fun getIcon(): Icon? = null
            override fun getVideoController() = VideoController()
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val grid = home.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvPhoto)

        idleUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(21, grid.adapter!!.itemCount)
    }

    /**
     * Binds one StartApp row and one FAN row through a GroupAdapter. The StartApp title container
     * must be visible. Binding the FAN row twice must leave one view in native_ad_container, so a
     * rebind replaces the ad view instead of adding another.
     */
    @Test
    fun boundNativeAdRowsShowTheTitleAndHoldOneAdView() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val parent = FrameLayout(home)
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.add(StartAppNativeItem(object : NativeAdDetails {
            override fun getImageUrl(): String? = null
            override fun getTitle() = "Game"
            override fun getRating() = 4f
            override fun isApp() = true
            override fun registerViewForInteraction(view: View, clickableViews: List<View>) {}
        }))
        adapter.add(FacebookNativeItem(NativeAd(home, "id")))

        val startApp = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(startApp, 0)
        assertEquals(View.VISIBLE, startApp.itemView.findViewById<View>(R.id.titleContainer).visibility)

        val facebook = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(facebook, 1)
        adapter.onBindViewHolder(facebook, 1)
        assertEquals(1, facebook.itemView.findViewById<ViewGroup>(R.id.native_ad_container).childCount)
    }
}
