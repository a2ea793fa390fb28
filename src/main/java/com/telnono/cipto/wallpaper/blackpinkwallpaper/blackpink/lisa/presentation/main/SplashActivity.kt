/*
 * Runs the launch screen. On each resume it asks Play Core for app update info on API 21 and
 * above, handing the update listeners this activity; older devices go straight to
 * checkAdsAndNavigate, as does the return from the update flow. That method either fetches the ads
 * JSON through AdsViewModel, whose observer set in onCreate starts the ad SDKs and opens
 * HomeActivity, or, when no URL is configured, sets up the ad provider at once and opens
 * HomeActivity after a delay. Every navigation path also finishes the splash.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.ads.AdConfig
import app.ads.AdHelper
import app.ads.AdsInitializer
import app.config.AppConfig
import app.data.result.Resource
import ui.main.SplashUpdateFailureListener
import ui.main.SplashUpdateListener
import app.photos.viewmodel.AdsViewModel
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.startapp.sdk.adsbase.StartAppSDK
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * onActivityResult checks for this request code before reacting to an update result.
         */
        const val REQUEST_CODE_IMMEDIATE = 123
    }

    /**
     * Resolved on first use, which is when onCreate subscribes to adsLiveData.
     */
    private val splashViewModel: AdsViewModel by lazy(SplashViewModelProvider(this))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)



        // Start the ad SDKs and go home once the ads config has loaded or failed
        splashViewModel.adsLiveData.observe(this, Observer {
            // Loading is ignored, and Success and Error take the same path, so a failed ads config
            // fetch still reaches HomeActivity with whatever AdConfig already holds.
            when (it) {
                is Resource.Loading -> return@Observer
                is Resource.Success -> {
                    // StartApp is initialised only when an id is configured.
                    if (AdConfig.startAppId.isNotEmpty()) StartAppSDK.init(
                        this@SplashActivity,
                        AdConfig.startAppId,
                        false
                    )
                    initAdProvider()
                    startActivity<HomeActivity>()
                    // Finishing removes the splash from the back stack, so pressing back in
                    // HomeActivity does not return here.
                    finish()
                }
                is Resource.Error -> {
                    if (AdConfig.startAppId.isNotEmpty()) StartAppSDK.init(
                        this@SplashActivity,
                        AdConfig.startAppId,
                        false
                    )
                    initAdProvider()
                    startActivity<HomeActivity>()
                    finish()
                }
                else -> {

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Play Core update info is requested only on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(SplashUpdateListener(this, appUpdateManager))
            appUpdateInfoTask.addOnFailureListener(
                SplashUpdateFailureListener(
                    this
                )
            )
        } else {
            checkAdsAndNavigate()
        }
    }


    // Entry point for the update listeners to continue with the ads check
    fun checkAdsAgain(){
        checkAdsAndNavigate()
    }

    private fun checkAdsAndNavigate() {
        // A blank URL means there is no remote ads config. The provider is set up from the current
        // AdConfig, and navigation waits 1500 ms instead of waiting on the LiveData.
        if (!AppConfig.adsJsonUrl.isBlank()) {
            splashViewModel.getAdsJson(AppConfig.adsJsonUrl)
        } else {
            initAdProvider()
            // Lifecycle callbacks run on the main thread, so this is the main looper.
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    startActivity<HomeActivity>()
                    finish()
                }, 1500L)
            }
        }
    }


    private fun initAdProvider() {
        AdsInitializer.initialize(this)
        // Only the first entry of AdConfig.networks chooses which interstitial to preload, and
        // only when that network's id is non-empty. A name not listed here loads nothing.
        when (AdConfig.networks[0]) {
            "ADMOB" -> if (AdConfig.appId.isNotEmpty()) AdHelper.loadAdmobInterstitial()
            "STARTAPP" -> if (AdConfig.startAppId.isNotEmpty()) AdHelper.loadStartAppInterstitial()
            "FAN" -> if (AdConfig.fanBannerId.isNotEmpty()) AdHelper.loadFanInterstitial()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_IMMEDIATE) {
            // A result other than OK, such as a cancelled update, shows a toast, but the ads check
            // still runs so the app can continue.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Failed to update application", Toast.LENGTH_SHORT).show()
            }
            checkAdsAndNavigate()
        }
    }
}
