/*
 * Resolves a colour int from a theme attribute, with an optional fallback, or else from a colour
 * resource.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

object ColorResolver {

    fun resolveColor(context: Context, resId: Int? = null, attr: Int? = null, fallback: (() -> Int)? = null): Int {
        // A given attr wins over resId; resId is read only when attr is null.
        if (attr != null) {
            val ta = context.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                // Transparent doubles as the not-set marker, so a theme colour that really is
                // transparent also goes to the fallback.
                val c = ta.getColor(0, Color.TRANSPARENT)

                // an unset theme colour is replaced by the fallback, when one is given
                if (c != Color.TRANSPARENT || fallback == null) {
                    return c
                }

                return fallback()
            } finally {
                // Runs on both return paths, handing the TypedArray back to the system.
                ta.recycle()
            }
        }

        return ContextCompat.getColor(context, resId ?: 0)
    }

}
