/*
 * Forwards a view's measured width to WidthHost.applyWidth through the (View) -> Unit callback
 * shape.
 */
package app.layout

import app.WidthHost
import android.view.View

class ViewWidthHandler(private val host: WidthHost, flag: Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        host.applyWidth(width = view.measuredWidth)
    }
}
