// Stand-in for the AdMob interstitial ad (not served by any registry): never fills, never shows.
package a.g.b.c.a

import android.content.Context

class l_2(context: Context) {
    /** Holder of the loaded ad; its [Loader.e] stays null because nothing ever loads. */
    @JvmField
    val a_6 = Loader()

    private var listener: c? = null

    /** Sets the ad unit id. */
    fun c(adUnitId: String) {}

    /** Sets the ad listener. */
    fun b(listener: c) {
        this.listener = listener
    }

    /** Loads an interstitial: reports error code 3 (no fill) to the listener at once. */
    fun a(request: e_2) {
        listener?.t(3)
    }

    /** Shows the interstitial; there is never one to show. */
    fun e() {}

    class Loader {
        @JvmField
        val e: Ready? = null
    }

    interface Ready {
        val isReady: Boolean
    }
}
