package app.ads.listener

import a.g.b.c.f.a.d0
import a.g.b.c.f.e.b1
import a.g.b.c.f.e.f0
import a.g.b.c.f.e.h_2
import a.g.b.c.f.e.v1
import a.g.b.c.f.e.v
import a.g.b.c.f.e.w
import a.g.b.c.f.e.z0

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.RemoteException

import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.internal.consent_sdk.zzk
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation

class AdManager(val context: Context) {
    var onDone: (() -> Unit)? = null
    var consentInformation: ConsentInformation? = null
    var consentForm: ConsentForm? = null
    var admobInterstitial: InterstitialAd? = null
    var nativeAds = mutableListOf<UnifiedNativeAd>()

    companion object {
        // Loads the consent form into a web view and reports to the form listeners
        @JvmStatic
        fun loadConsentForm(adManager: AdManager, activity: Activity) {
            val formListener = ConsentDialogListener(adManager, activity)
            val formLoadFailure = ConsentFormLoadFailure(adManager)
            val formLoader = (z0.a(activity) as h_2).f.i()
            b1.a()
            val formSpec = formLoader.b.get()
            if (formSpec == null) {
                formLoadFailure.onConsentFormLoadFailure(zzk(3, "No available form can be built.").a())
            } else {
                val form = formLoader.a.i().a(formSpec).i().c.i()
                val webView = form.e.i()
                form.g = webView
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.settings.javaScriptEnabled = true
                webView.setWebViewClient(f0(webView, null))
                form.i.set(w(formListener, formLoadFailure, null))
                val formData = form.d
                form.g.loadDataWithBaseURL(formData.a, formData.b, "text/html", "UTF-8", null)
                b1.a.postDelayed(v(form), 10000L)
            }
        }
    }

    /**
     * Requests the consent status once per process; [done] runs when no form has to be shown, or
     * once the form is handled.
     */
    fun requestConsent(activity: Activity, done: () -> Unit) {
        if (consentInformation != null) return
        onDone = done
        val info = v1(activity)
        consentInformation = info
        info.requestConsentInfoUpdate(activity, ConsentCheckAction(this, activity), ConsentInfoUpdateFailure(this))
    }

    fun tryShowAdmobInterstitial(onNotReady: () -> Unit) {
        admobInterstitial?.run {
            var loaded = false
            try {
                if (loader.ready != null) {
                    loaded = loader.ready.isReady
                }
            } catch (exception: RemoteException) {
                d0.J3("#007 Could not call remote method.", exception)
            }
            if (loaded) {
                show()
            } else {
                onNotReady()
            }
        } ?: onNotReady()
    }
}
