// Stand-in for the consent SDK's consent form and its helpers (not served by any registry); never
// reached, since no form is ever available.
package com.google.android.gms.internal.consent_sdk

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** A consent form shown in a web view. */
class s(@JvmField val a: Application, @JvmField val d: FormData) : ConsentForm {
    @JvmField
    val b = ActivityRef()

    /** Creates the form's web view. */
    @JvmField
    val e = Provider { WebView(a) }

    @JvmField
    var f: Dialog? = null

    lateinit var g: WebView

    /** Whether the form was shown already. */
    @JvmField
    val h = AtomicBoolean(false)

    @JvmField
    val i = AtomicReference<w?>(null)

    @JvmField
    val j = AtomicReference<ConsentForm.OnConsentFormDismissedListener?>(null)

    @JvmField
    val k = AtomicReference<x?>(null)

    class ActivityRef {
        @JvmField
        var a: Activity? = null
    }
}

/** Web view client of the form. */
class f0(webView: WebView, form: s?) : WebViewClient()

/** The form's load listeners. */
class w(
    onLoaded: UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    onLoadFailure: UserMessagingPlatform.OnConsentFormLoadFailureListener,
    onDismissed: ConsentForm.OnConsentFormDismissedListener?
)

/** Load timeout check; nothing to do, since no form ever loads. */
class v(form: s) : Runnable {
    override fun run() {}
}

/** Lifecycle callbacks registered while the form is shown; they do nothing. */
class x(form: s, activity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
