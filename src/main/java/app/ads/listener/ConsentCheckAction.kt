/*
 * Runs after a consent info update succeeds. It loads the consent form when one is available, and
 * otherwise ends the flow through the manager's onDone.
 */
package app.ads.listener

import com.google.android.gms.internal.consent_sdk.v1
import com.google.android.ump.ConsentInformation

import android.app.Activity

class ConsentCheckAction(
    private val adManager: AdManager,
    private val activity: Activity,
): ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // Checks whether a consent form is available to be loaded
        val formAvailable = (adManager.consentInformation as v1?)?.let { it.c.b.get() != null }
        // formAvailable is null only when consentInformation is null, and then the !! throws.
        // requestConsent sets consentInformation before the update starts.
        if (formAvailable!!) {
            AdManager.loadConsentForm(adManager, activity)
        } else {
            adManager.onDone?.invoke()
        }
    }
}
