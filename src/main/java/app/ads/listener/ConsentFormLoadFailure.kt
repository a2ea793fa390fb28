/*
 * Ends the consent flow when the consent form fails to load, by running the manager's onDone
 * callback if one is set.
 */
package app.ads.listener

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadFailure(
    private val adManager: AdManager,
) : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError?) {
        adManager.onDone?.invoke()
    }
}
