// Stand-in for the consent SDK's error factory (not served by any registry).
package com.google.android.gms.internal.consent_sdk

import a.g.b.f.e_2

class zzk(private val code: Int, private val message: String) {
    /** The form error for this code and message. */
    fun a(): e_2 = e_2(code, message)
}
