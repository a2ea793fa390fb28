// Stand-in for the Audience Network SDK setup calls (not served by any registry): they do nothing.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

object AdSettings {
    @JvmStatic
    fun setTestMode(testMode: Boolean) {}
}
