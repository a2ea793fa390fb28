/*
 * Process-wide slot for one AdMob banner size, null until some code assigns it.
 */
package app.ads.listener

import com.google.android.gms.ads.AdSize

object AdmobHolder {
    var adSize: AdSize? = null
}
