// Stand-in for the AdMob internal logging helper (not served by any registry): writes to logcat.
package com.google.android.gms.internal.ads

import android.util.Log

object d0 {
    private const val TAG = "Ads"

    @JvmStatic
    fun E3(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun y3(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun J3(message: String, error: Throwable) {
        Log.w(TAG, message, error)
    }
}
