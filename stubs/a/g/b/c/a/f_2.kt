// Stand-in for the AdMob banner ad size (not served by any registry).
package a.g.b.c.a

import android.content.Context

class f_2 private constructor() {
    companion object {
        /** The standard banner size. */
        @JvmField
        val g = f_2()

        /** An adaptive banner size for the given width in dp. */
        @JvmStatic
        fun a(context: Context, widthDp: Int): f_2 = f_2()
    }
}
