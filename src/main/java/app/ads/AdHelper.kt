/*
 * Loads banner, interstitial and native ads from AdMob, Facebook Audience Network (FAN) and
 * StartApp, falling back along the order in AdConfig.networks. Each loader builds its request and
 * wraps an error callback that calls load with its own network name. load finds that name in the
 * order and starts the same ad type on the following network, so each failure moves the chain one
 * step. Interstitial and native loaders store their ad objects on the shared manager fields, which
 * must be assigned before those loaders run.
 */
package app.ads

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.aj2
import com.google.android.gms.internal.ads.d0
import com.google.android.gms.internal.ads.dk2
import com.google.android.gms.internal.ads.ej2
import com.google.android.gms.internal.ads.l5
import com.google.android.gms.internal.ads.lb
import com.google.android.gms.internal.ads.lk2
import com.google.android.gms.internal.ads.q2
import com.google.android.gms.internal.ads.qj2
import com.google.android.gms.internal.ads.zj2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize as AdMobSize
import com.google.android.gms.ads.AdView as AdMobView
import com.google.android.gms.ads.InterstitialAd as AdMobInterstitial
import com.google.android.gms.ads.formats.NativeAdOptions

import android.content.Context
import android.os.RemoteException
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.ads.listener.AdManager
import app.ads.listener.AdMobBannerListener
import app.ads.listener.AdMobInterstitialListener
import app.ads.listener.AdMobNativeListener
import app.ads.listener.AdmobHolder
import app.ads.listener.FacebookAdHolder
import app.ads.listener.FacebookBannerListener
import app.ads.listener.FacebookInterstitialListener
import app.ads.listener.FacebookNativeListener
import app.ads.listener.NativeAdLoadedListener
import app.ads.listener.StartAppAdSession
import app.ads.listener.StartAppBannerListener
import app.ads.listener.StartAppInterstitialListener
import app.ads.listener.StartAppNativeListener
import app.ads.listener.StartAppHalfNativeListener
import app.prefs.PrefsStore

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd

import androidx.transition.TransitionManager
import timber.log.Timber

object AdHelper {
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. The AdMob interstitial and native loaders read
     * admobManager, the FAN ones read fanManager, and the StartApp ones read startAppManager.
     */
    lateinit var admobManager: AdManager
    lateinit var fanManager: FacebookAdHolder
    lateinit var startAppManager: StartAppAdSession
    @JvmField
    var interstitialCallback: AdCallback? = null
    lateinit var pref: PrefsStore


    /**
     * Loads the given ad type from the network that follows [adSource] in the configured order.
     */
    fun load(
        adType: AdType,
        adSource: String,
        layout: LinearLayoutCompat? = null,
        context: Context? = null
    ) {
        // The search uses the position of adSource in the order. For example, with networks
        // ["ADMOB", "FAN", "STARTAPP"], load(BANNER, "ADMOB") matches index 0 and runs
        // loadFanBanner. load(BANNER, "STARTAPP") matches index 2, but 3 is not below the size, so
        // nothing loads and the chain ends.
        for ((index, value) in AdConfig.networks.withIndex()) {
            // An entry is skipped when its successor is missing or empty. If adSource appears
            // twice, the first occurrence with a non-empty successor decides the next network.
            if (!(value == adSource && index + 1 < AdConfig.networks.size && AdConfig.networks[index + 1].isNotEmpty())) continue
            // A successor that matches none of the three names selects nothing, but the method
            // still returns below.
            when (AdConfig.networks[index + 1]) {
                "ADMOB" -> when (adType) {
                    // BANNER requires layout and NATIVE requires context: passing null for the one
                    // needed throws NullPointerException at the !!.
                    AdType.BANNER -> loadAdmobBanner(layout!!)
                    AdType.INTER -> loadAdmobInterstitial()
                    AdType.NATIVE -> loadAdmobNative(context!!)
                }
                "STARTAPP" -> when (adType) {
                    AdType.BANNER -> loadStartAppBanner(layout!!)
                    AdType.INTER -> loadStartAppInterstitial()
                    AdType.NATIVE -> loadStartAppNative(context!!)
                }
                "FAN" -> when (adType) {
                    AdType.BANNER -> loadFanBanner(layout!!)
                    AdType.INTER -> loadFanInterstitial()
                    AdType.NATIVE -> loadFanNative(context!!)
                }
            }
            // The method stops after the first qualifying entry, so at most one loader starts per
            // call.
            return
        }
    }

    fun loadAdmobBanner(
        view: LinearLayoutCompat
    ) {
        // An empty unit id returns before any callback exists, so no error is reported and later
        // networks are not tried.
        if (AdConfig.admobBannerId.isEmpty()) return
        val next = object : ErrorCallback {
            override fun onError(msg: String) {
                // The error is logged only when a Timber tree is planted. Then load is asked for
                // the network after ADMOB, into the same container.
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.BANNER, "ADMOB", view)
            }
        }
        val context = view.context
        val adView = AdMobView(context).apply {
            // Uses AdMobSize.BANNER when AdmobHolder.adSize is null.
            setAdSize(AdmobHolder.adSize ?: AdMobSize.BANNER)
            setAdUnitId(AdConfig.admobBannerId)
        }
        // The request carries the five keywords from AdConfig, in order.
        val adRequest = AdRequest.Builder().run {
            addKeyword(AdConfig.keyword1)
            addKeyword(AdConfig.keyword2)
            addKeyword(AdConfig.keyword3)
            addKeyword(AdConfig.keyword4)
            addKeyword(AdConfig.keyword5)
            build()
        }

        // The listener receives the container, the new AdView and next, which is the fallback
        // route when this load fails.
        adView.setAdListener(
            AdMobBannerListener(
                view,
                adView,
                next,
            )
        )
        adView.loadAd(adRequest)
    }

    fun loadFanBanner(
        view: LinearLayoutCompat
    ) {
        // As with AdMob, an empty FAN banner id ends the fallback chain here without calling next.
        if (AdConfig.fanBannerId.isEmpty()) return
        val next = object : ErrorCallback {
            override fun onError(msg: String) {
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.BANNER, "FAN", view)
            }
        }

        // BANNER_HEIGHT_50 is the FAN SDK's fixed-height banner size.
        val adView = AdView(view.context, AdConfig.fanBannerId, AdSize.BANNER_HEIGHT_50)
        val listener = FacebookBannerListener(
            next,
            view,
            adView
        )
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build())
    }

    fun loadStartAppBanner(
        layout: LinearLayoutCompat,
    ) {
        // The StartApp banner needs no unit id of its own. An empty app id ends the chain here.
        if (AdConfig.startAppId.isEmpty()) return
        val next = object : ErrorCallback {
            override fun onError(msg: String) {
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.BANNER, "STARTAPP", layout)
            }
        }

        // The banner's listener holds next, so a StartApp banner error goes on to the network
        // after STARTAPP.
        val banner = Banner(layout.context, StartAppBannerListener(next))
        // The transition is started before the views change, so that removing the old views and
        // adding the banner are animated as one change.
        TransitionManager.beginDelayedTransition(layout)

        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Clears the layout first so the banner is its only child, filling it in both directions.
        layout.removeAllViews()
        layout.addView(banner, layoutParams)
    }

    fun loadAdmobInterstitial() {
        // Interstitial callbacks have two paths. onError falls back to the next network, and
        // onClosed hands completion to interstitialCallback.
        val next = object : InterstitialCallback {
            override fun onError(msg: String) {
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.INTER, "ADMOB")
            }
            override fun onClosed() {
                AdHelper.interstitialCallback?.onComplete() ?: return
            }
        }
        val adRequest = AdRequest.Builder().run {
            addKeyword(AdConfig.keyword1)
            addKeyword(AdConfig.keyword2)
            addKeyword(AdConfig.keyword3)
            addKeyword(AdConfig.keyword4)
            addKeyword(AdConfig.keyword5)
            build()
        }
        // Inside the with block, context and admobInterstitial resolve on admobManager. Each call
        // replaces any interstitial already stored there.
        with(admobManager) {
            admobInterstitial = AdMobInterstitial(context)
            admobInterstitial!!.setAdUnitId(AdConfig.admobInterstitialId)
            // The listener also gets adRequest and the manager, along with next.
            admobInterstitial?.setAdListener(
                AdMobInterstitialListener(
                    admobManager,
                    next,
                    adRequest
                )
            )
            admobInterstitial?.loadAd(adRequest)
        }
    }

    fun loadFanInterstitial() {
        val next = object : InterstitialCallback {
            override fun onError(msg: String) {
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.INTER, "FAN")
            }
            override fun onClosed() {
                AdHelper.interstitialCallback?.onComplete() ?: return
            }
        }
        with(fanManager) {
            // A new FAN interstitial replaces the one held by fanManager. Its listener receives
            // the manager and next.
            interstitialAd = InterstitialAd(context, AdConfig.fanInterstitialId)
            interstitialAd?.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                    ?.withAdListener(FacebookInterstitialListener(fanManager, next))?.build()
            )
        }

    }

    fun loadStartAppInterstitial() {
        val next = object : InterstitialCallback {
            override fun onError(msg: String) {
                if (Timber.treeCount() > 0) Timber.e(msg)
                load(AdType.INTER, "STARTAPP")
            }
            override fun onClosed() {
                AdHelper.interstitialCallback?.onComplete() ?: return
            }
        }
        with(startAppManager) {
            // The StartApp ad is built from the session's context and stored on the session,
            // replacing any earlier one.
            startAppAd = StartAppAd(startAppManager.context)
            startAppAd?.loadAd(StartAppInterstitialListener(next))
            // Storing the callback on the session is what lets a later close event reach next.
            adCallback = next
        }
    }

    /**
     * Preloads a native ad from the first network in the configured order.
     */
    fun preload(
        context: Context,
    ) {
        // Only the first network in the order is tried here, and its native id or app id must be
        // non-empty. An empty networks list makes the [0] access throw. Any later fallback happens
        // through the loaders' own callbacks.
        when (AdConfig.networks[0]) {
            "ADMOB" -> {
                if (AdConfig.admobNativeId.isNotEmpty()) loadAdmobNative(
                    context
                )
            }
            "STARTAPP" -> {
                if (AdConfig.startAppId.isNotEmpty()) loadStartAppNative(
                    context
                )
            }
            "FAN" -> {
                if (AdConfig.fanNativeId.isNotEmpty()) loadFanNative(
                    context
                )
            }
        }

    }

    fun loadAdmobNative(context: Context) {
        val manager = admobManager
        // The error message is ignored. The callback asks load for the native ad of the network
        // after ADMOB, using the same context.
        val callback = { errorMsg: String -> load(AdType.NATIVE, "ADMOB", null, context) }
        val adUnitId = AdConfig.admobNativeId

        // Builds the native ad loader for the ad unit
        Preconditions.checkNotNull(context, "context cannot be null")
        val client: qj2 = dk2.j.b
        val loaderBuilder = zj2(client, context, adUnitId, lb()).b(context, false) as lk2
        // Loaded native ads are delivered to NativeAdLoadedListener, which holds admobManager.
        val loadedListener = NativeAdLoadedListener(manager)
        // Each builder step is wrapped separately. A RemoteException at one step is passed to d0
        // with a message, and the remaining steps still run.
        try {
            loaderBuilder.b2(l5(loadedListener))
        } catch (e: RemoteException) {
            d0.E3("Failed to add google native ad listener", e)
        }
        val adListener = AdMobNativeListener(
            callback = callback,
        )
        try {
            loaderBuilder.Y1(aj2(adListener))
        } catch (e: RemoteException) {
            d0.E3("Failed to set AdListener.", e)
        }
        val options = NativeAdOptions.Builder().build()
        try {
            loaderBuilder.u3(q2(options))
        } catch (e: RemoteException) {
            d0.E3("Failed to specify native ad options", e)
        }
        // If the loader cannot be built, adLoader is null, and the method then throws
        // NullPointerException before any request is made.
        val adLoader = try {
            AdLoader(context, loaderBuilder.l3())
        } catch (e: RemoteException) {
            d0.y3("Failed to build AdLoader.", e)
            null
        }

        // Requests two ads with an empty request
        val adRequest = AdRequest.Builder().build()
        if (adLoader == null) throw NullPointerException()
        // The keywords come from the request just built, which adds none.
        val requestData = adRequest.keywords
        try {
            adLoader.loader.k4(ej2.a(adLoader.context, requestData), 2)
        } catch (e: RemoteException) {
            d0.y3("Failed to load ads.", e)
        }

    }

    fun loadFanNative(
        context: Context,
    ) {
        // The message is ignored. A failure falls back to the native ad of the network after FAN.
        val next = { errorMsg: String -> load(AdType.NATIVE, "FAN", null, context) }
        // The new NativeAd replaces the one on fanManager, and its listener reads it from there.
        fanManager.nativeAd = NativeAd(context, AdConfig.fanNativeId)
        fanManager.nativeAd?.loadAd(
            fanManager.nativeAd!!.buildLoadAdConfig()
                ?.withAdListener(FacebookNativeListener(fanManager, next))
                ?.build()
        )
    }

    fun loadStartAppNative(
        context: Context
    ) {
        val next = { errorMsg: String -> load(AdType.NATIVE, "STARTAPP", null, context) }
        // The request asks for one ad and turns automatic bitmap download off.
        val nativeAdPreferences = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(false)
            .setPrimaryImageSize(5)

        // Each listener receives the session, its own StartAppNativeAd and next.
        val nativeAd = StartAppNativeAd(context)
        nativeAd.loadAd(
            nativeAdPreferences,
            StartAppNativeListener(
                startAppManager,
                nativeAd,
                next
            )
        )
        // A second, separately configured ad is requested alongside the first and reported through
        // StartAppHalfNativeListener.
        val nativeAdPreferences2 = NativeAdPreferences()
            .setAdsNumber(1)
            .setAutoBitmapDownload(false)
            .setPrimaryImageSize(4)
            .setSecondaryImageSize(1)

        // This second request gets the same next as the first, so a failure reported through
        // either listener leads to the native ad of the network after STARTAPP.
        val nativeAdHalf = StartAppNativeAd(context)
        nativeAdHalf.loadAd(
            nativeAdPreferences2,
            StartAppHalfNativeListener(
                startAppManager,
                nativeAdHalf,
                next
            )
        )
    }
}
