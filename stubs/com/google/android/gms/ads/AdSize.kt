// Stand-in for the AdMob banner ad size (not served by any registry).
package com.google.android.gms.ads

import android.content.Context

class AdSize private constructor() {
    companion object {
        /** The standard banner size. */
        @JvmField
        val BANNER = AdSize()

        /** An adaptive banner size for the given width in dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerSize(context: Context, widthDp: Int): AdSize = AdSize()
    }
}
