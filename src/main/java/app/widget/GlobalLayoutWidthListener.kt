/*
 * Calls back once for each new non-zero measured width of a view during global layout, and
 * unregisters itself on the first pass whose width equals the last one reported.
 */
package app.widget

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutWidthListener(
    private val view: View,
    private val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // Example with a non-zero height: widths 0, 300, 300 give no call, then one call with 300,
        // then removal.
        lastWidth?.let { width ->
            if (width == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        // Zero-size passes are ignored and leave lastWidth unset.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            if (lastWidth == null || lastWidth != view.measuredWidth) {
                lastWidth = view.measuredWidth
                callback(view)
            }
        }
    }
}
