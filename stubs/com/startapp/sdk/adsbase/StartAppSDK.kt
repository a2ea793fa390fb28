// Stand-in for the StartApp SDK entry point (not served by any registry): init does nothing.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    @JvmStatic
    fun init(context: Context, appId: String, returnAds: Boolean) {}
}
