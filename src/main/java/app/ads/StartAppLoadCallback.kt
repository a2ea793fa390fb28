/*
 * String callback that ignores the error text and asks AdHelper to load a native ad from STARTAPP.
 */
package app.ads

import android.content.Context

class StartAppLoadCallback(private val context: Context) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        AdHelper.load(AdType.NATIVE, "STARTAPP", context = context)
    }
}
