/*
 * If the in-app update check fails, the splash screen goes on by calling checkAdsAgain, so a
 * failed check does not stop startup.
 */
package ui.main

import com.google.android.play.core.tasks.OnFailureListener
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.SplashActivity

class SplashUpdateFailureListener(val activity: SplashActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.checkAdsAgain()
    }
}
