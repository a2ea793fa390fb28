// Stand-in for the consent SDK's consent information (not served by any registry): consent is never
// required and no consent form is ever available.
package com.google.android.gms.internal.consent_sdk

import com.google.android.ump.ConsentInformation
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicReference

/** Consent information. */
class v1(context: Context) : ConsentInformation {
    /** Stored consent state. */
    @JvmField
    val a = ConsentStore(context)

    /** Form loader; it never has a form. */
    @JvmField
    val c = FormLoader(context)

    /** Updates the consent information: reports success at once (consent is not required). */
    fun requestConsentInfoUpdate(activity: Activity, onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        onSuccess.onConsentInfoUpdateSuccess()
    }
}

/** Stored consent state; [a] holds "consent_status", which is never written here. */
class ConsentStore(context: Context) {
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE)
}

/** Supplies a value each time [i] is called. */
class Provider<T>(private val supply: () -> T) {
    fun i(): T = supply()
}

/** Loads consent forms; [b] holds the form to show, which is always null. */
class FormLoader(context: Context) {
    @JvmField
    val a = Provider { FormFactory(context.applicationContext as Application) }

    @JvmField
    val b = AtomicReference<FormData?>(null)
}

/** Creates a form for given form data. */
class FormFactory(private val application: Application) {
    fun a(data: FormData): Provider<FormScope> = Provider { FormScope(application, data) }
}

/** Supplies the form in [c]. */
class FormScope(application: Application, data: FormData) {
    @JvmField
    val c = Provider { s(application, data) }
}

/** Form page: [a] base URL, [b] HTML. */
class FormData(@JvmField val a: String, @JvmField val b: String)

/** Consent component for an activity; [f] supplies its form loader. */
class h_2(context: Context) {
    @JvmField
    val f = Provider { FormLoader(context) }
}

/** Gives the consent component for an activity. */
object z0 {
    @JvmStatic
    fun a(activity: Activity): Any = h_2(activity)
}

/** Main-thread helpers: field a is a handler on the main looper; a() is a thread check that checks nothing here. */
object b1 {
    @JvmField
    val a = Handler(Looper.getMainLooper())

    @JvmStatic
    fun a() {}
}
