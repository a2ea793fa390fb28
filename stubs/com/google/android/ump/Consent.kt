// Stand-in for the consent SDK's public types (not served by any registry).
package com.google.android.ump

/** Consent information. */
interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError?)
    }
}

/** A consent form. */
interface ConsentForm {
    interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

/** A consent form error. */
class FormError(code: Int, message: String)

class UserMessagingPlatform private constructor() {
    interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError?)
    }

    interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }
}
