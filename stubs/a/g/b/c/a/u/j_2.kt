// Stand-in for the AdMob unified native ad (not served by any registry): none is ever loaded.
package a.g.b.c.a.u

import com.google.android.gms.ads.formats.UnifiedNativeAd

abstract class j_2 : UnifiedNativeAd() {
    /** Called when a native ad has loaded. */
    interface a_2 {
        fun f(nativeAd: j_2)
    }
}
