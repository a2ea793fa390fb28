// Stand-in for the Play services argument-check helper (not served by any registry).
package com.google.android.gms.common.internal

object Preconditions {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
