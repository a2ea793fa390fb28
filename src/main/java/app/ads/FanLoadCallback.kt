/*
 * String callback that ignores the error text and asks AdHelper to load a native ad from FAN.
 */
package app.ads

import android.content.Context

class FanLoadCallback(private val context: Context) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        AdHelper.load(AdType.NATIVE, "FAN", context = context)
    }
}
