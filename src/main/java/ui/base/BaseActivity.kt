/*
 * Base screen that inflates the subclass layout, holds a progress dialog and drives banner and
 * interstitial ads. onCreate must run first: it sets the content view, creates the dialog, sizes
 * an adaptive banner and loads it for the first configured ad network. showInterstitialAd keeps a
 * click counter in shared preferences. It either hands the callback to that network's interstitial
 * or runs it straight away.
 */
package ui.base

import com.google.android.gms.ads.AdSize
import android.app.ProgressDialog
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdCallback
import app.ads.AdCompletion
import app.ads.AdConfig
import app.ads.AdHelper
import app.ads.listener.AdmobHolder
import app.ads.listener.StartAppInterstitialDisplayListener
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdAction

abstract class BaseActivity : AppCompatActivity() {

    var adLayout: LinearLayoutCompat? = null
    /**
     * Created in onCreate; calling showProgress or dismissProgress before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressLoadingDialog: ProgressDialog

    abstract fun getLayoutId(): Int

    /**
     * If the dialog is already showing, the new message is not applied.
     */
    fun showProgress(message: String) {
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(message)
            progressLoadingDialog.show()
        }
    }

    fun dismissProgress() {
        if (progressLoadingDialog.isShowing) {
            progressLoadingDialog.dismiss()
        }
    }

    fun showInterstitialAd(callback: AdCallback) {
        val listener = AdCompletion(callback)
        // Stored globally in AdHelper, so a later call replaces the callback of an earlier one.
        AdHelper.interstitialCallback = callback
        // An interstitial is shown on every AdConfig.adCount-th call; otherwise the callback runs at once
        if (AdHelper.pref.sharedPreferences.getInt("page_clicked_counted", 0) % AdConfig.adCount == 0) {
            // The counter is bumped before the ad is shown. With adCount 3, counts 0, 3 and 6 show
            // ads while 1, 2, 4 and 5 skip. adCount must be nonzero, because the modulo above
            // throws on zero.
            AdHelper.pref.putInt(
                "page_clicked_counted",
                AdHelper.pref.sharedPreferences.getInt("page_clicked_counted", 0) + 1
            )
            when (AdConfig.networks[0]) {
                "STARTAPP" -> {
                    val startAppManager = AdHelper.startAppManager
                    val action = AdAction(2, listener)
                    // When no ad object is loaded, the action runs directly so the caller still
                    // continues.
                    startAppManager.startAppAd?.showAd(StartAppInterstitialDisplayListener(startAppManager, action)) ?: action()
                }
                "ADMOB" -> AdHelper.admobManager.tryShowAdmobInterstitial(AdAction(0, listener))
                "FAN" -> AdHelper.fanManager.showInterstitial(AdAction(1, listener))
            }
        } else {
            // In this branch the callback runs before the counter update, the reverse of the ad
            // branch.
            callback.onComplete()
            AdHelper.pref.putInt(
                "page_clicked_counted",
                AdHelper.pref.sharedPreferences.getInt("page_clicked_counted", 0) + 1
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        progressLoadingDialog = ProgressDialog(this)

        // Layouts without R.id.adLayout yield null, and then no banner is loaded.
        adLayout = findViewById(R.id.adLayout)
        adLayout?.let {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = it.width.toFloat()
            // The view is usually not measured yet during onCreate, so a width of 0 falls back to
            // the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Converts pixels to dp and then truncates: 1080 px at density 2.75 gives 392.7, which
            // becomes 392.
            val adWidth = (adWidthPixels / density)
            AdmobHolder.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth.toInt())
            when (AdConfig.networks[0]) {
                "STARTAPP" -> AdHelper.loadStartAppBanner(it)
                "ADMOB" -> AdHelper.loadAdmobBanner(it)
                "FAN" -> AdHelper.loadFanBanner(it)
            }
        }
    }
}
