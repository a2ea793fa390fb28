/*
 * Handles a loaded consent form: it stores the form on the manager and shows it in a full-screen
 * translucent dialog only when consent_status equals 2. Any other status calls onDone at once.
 * Dismissing the form first starts a fresh loadConsentForm and then calls onDone. Errors while
 * showing go through the same dismissal listener, so they also reload and finish the flow.
 */
package app.ads.listener

import com.google.android.gms.internal.consent_sdk.b1
import com.google.android.gms.internal.consent_sdk.s
import com.google.android.gms.internal.consent_sdk.v1
import com.google.android.gms.internal.consent_sdk.x

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

import com.google.android.gms.internal.consent_sdk.zzk
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentDialogListener(
    private val adManager: AdManager,
    private val activity: Activity,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        adManager.consentForm = consentForm
        // Reads the integer consent_status, using 0 when it is missing. The !! requires
        // consentInformation to be set, which requestConsent guarantees.
        if ((adManager.consentInformation!! as v1).a.a.getInt("consent_status", 0) == 2) {

            // Dismissal, including the error paths below, loads a new form before ending the flow
            // through onDone.
            val formListener = object : ConsentForm.OnConsentFormDismissedListener {
                override fun onConsentFormDismissed(formError: FormError?) {
                    AdManager.loadConsentForm(adManager, activity)
                    adManager.onDone?.invoke()
                }
            }
            // Shows the loaded form in a full-screen dialog
            val form = consentForm as s
            b1.a()
            // The compareAndSet flag allows each form to be shown only once. A second attempt
            // reports an error through the dismissal listener instead.
            if (!form.h.compareAndSet(false, true)) {
                formListener.onConsentFormDismissed(zzk(3, "ConsentForm#show can only be invoked once.").a())
            } else {
                // The lifecycle callbacks are registered with the form's application object and
                // also stored on the form, tied to this activity.
                val lifecycleCallbacks = x(form, activity)
                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                form.k.set(lifecycleCallbacks)
                form.b.a = activity
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(form.g)
                // Because the dialog is not cancelable, the back key and touches outside it do not
                // close it.
                dialog.setCancelable(false)
                val window = dialog.window
                if (window == null) {
                    // A null window reports the error directly and never shows a dialog.
                    formListener.onConsentFormDismissed(zzk(3, "Activity with null windows is passed in.").a())
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The dismissal listener is attached before show, and the dialog is stored on
                    // the form only after it is shown.
                    form.j.set(formListener)
                    dialog.show()
                    form.f = dialog
                }
            }
        } else {
            adManager.onDone?.invoke()
        }

    }

}
