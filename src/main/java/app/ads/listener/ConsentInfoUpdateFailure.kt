/*
 * Ends the consent flow when the consent information update fails, by running the manager's onDone
 * callback if one is set.
 */
package app.ads.listener

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoUpdateFailure(private val adManager: AdManager): ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        adManager.onDone?.invoke()
    }
}
