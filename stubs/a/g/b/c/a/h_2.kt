// Stand-in for the AdMob banner view (not served by any registry): never fills.
package a.g.b.c.a

import android.content.Context
import android.widget.FrameLayout

class h_2(context: Context) : FrameLayout(context) {
    private var listener: c? = null

    fun setAdSize(size: f_2) {}

    fun setAdUnitId(adUnitId: String) {}

    fun setAdListener(listener: c) {
        this.listener = listener
    }

    /** Loads a banner: reports "no fill" to the listener at once. */
    fun a(request: e_2) {
        listener?.v(m_2(3, "No fill."))
    }
}
