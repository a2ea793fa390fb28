// Stand-in for the consent SDK's error factory (not served by any registry).
package com.google.android.gms.internal.consent_sdk

import com.google.android.ump.FormError

class zzk(private val code: Int, private val message: String) {
    /** The form error for this code and message. */
    fun a(): FormError = FormError(code, message)
}
