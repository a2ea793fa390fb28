/*
 * Holds the consent and ad state for one context, which the listener classes read and write:
 * consent information and form, an AdMob interstitial, the collected native ads and a completion
 * callback. requestConsent must run first, because it sets consentInformation and onDone before
 * the consent update starts. On success, ConsentCheckAction decides whether loadConsentForm runs,
 * and the form listeners later store the form and invoke onDone. tryShowAdmobInterstitial shows
 * the interstitial only when its loader reports ready, and otherwise calls the caller's fallback.
 */
package app.ads.listener

import com.google.android.gms.internal.ads.d0
import com.google.android.gms.internal.consent_sdk.b1
import com.google.android.gms.internal.consent_sdk.f0
import com.google.android.gms.internal.consent_sdk.h_2
import com.google.android.gms.internal.consent_sdk.v1
import com.google.android.gms.internal.consent_sdk.v
import com.google.android.gms.internal.consent_sdk.w
import com.google.android.gms.internal.consent_sdk.z0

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
    /**
     * Set by requestConsent and invoked by ConsentCheckAction or ConsentDialogListener when the
     * consent flow ends; it stays null until requestConsent runs.
     */
    var onDone: (() -> Unit)? = null
    /**
     * Non-null after the first requestConsent call, so later calls return early.
     * ConsentCheckAction and ConsentDialogListener cast it to v1 and rely on it being set.
     */
    var consentInformation: ConsentInformation? = null
    var consentForm: ConsentForm? = null
    var admobInterstitial: InterstitialAd? = null
    /**
     * NativeAdLoadedListener appends each loaded AdMob native ad here, in load order.
     */
    var nativeAds = mutableListOf<UnifiedNativeAd>()

    companion object {
        // Loads the consent form into a web view and reports to the form listeners
        @JvmStatic
        fun loadConsentForm(adManager: AdManager, activity: Activity) {
            // A successful load goes to ConsentDialogListener, which stores the form on this
            // manager; failures are reported to ConsentFormLoadFailure for the same manager.
            val formListener = ConsentDialogListener(adManager, activity)
            val formLoadFailure = ConsentFormLoadFailure(adManager)
            val formLoader = (z0.a(activity) as h_2).f.i()
            b1.a()
            val formSpec = formLoader.b.get()
            // With no form spec, the failure listener gets an error at once and no web view is
            // created.
            if (formSpec == null) {
                formLoadFailure.onConsentFormLoadFailure(zzk(3, "No available form can be built.").a())
            } else {
                val form = formLoader.a.i().a(formSpec).i().c.i()
                val webView = form.e.i()
                // The web view is stored on the form, made transparent and given JavaScript before
                // any HTML is loaded into it.
                form.g = webView
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.settings.javaScriptEnabled = true
                webView.setWebViewClient(f0(webView, null))
                // Attaches both listeners to the form before loading, so the result of this load
                // reaches them.
                form.i.set(w(formListener, formLoadFailure, null))
                val formData = form.d
                form.g.loadDataWithBaseURL(formData.a, formData.b, "text/html", "UTF-8", null)
                // Posts a task built from the form to run 10,000 ms after loading begins.
                b1.a.postDelayed(v(form), 10000L)
            }
        }
    }

    /**
     * Requests the consent status once per process; [done] runs when no form has to be shown, or
     * once the form is handled.
     */
    fun requestConsent(activity: Activity, done: () -> Unit) {
        // Once consentInformation is set, repeat calls do nothing and their done callbacks are
        // never stored.
        if (consentInformation != null) return
        onDone = done
        val info = v1(activity)
        consentInformation = info
        // The result picks the next step: ConsentCheckAction on success, ConsentInfoUpdateFailure
        // on failure.
        info.requestConsentInfoUpdate(activity, ConsentCheckAction(this, activity), ConsentInfoUpdateFailure(this))
    }

    /**
     * Calls onNotReady when there is no interstitial, when the loader's ready object is null or
     * not ready, or when the readiness call throws.
     */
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
