/*
 * Lets MobileAds.initialize take a listener that ignores the initialization status it reports.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object NoOpInitializationListener: OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus?) = Unit
}
