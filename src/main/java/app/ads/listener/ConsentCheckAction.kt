package app.ads.listener

import a.g.b.c.f.e.v1
import a.g.b.f.c

import android.app.Activity

class ConsentCheckAction(
    private val adManager: AdManager,
    private val activity: Activity,
): c.b {
    override fun a() {
        // Checks whether a consent form is available to be loaded
        val formAvailable = (adManager.consentInformation as v1?)?.let { it.c.b.get() != null }
        if (formAvailable!!) {
            AdManager.showConsentForm(adManager, activity)
        } else {
            adManager.onDone?.invoke()
        }
    }
}
