/*
 * Handles the in-app update check result on the splash screen: an available update starts the
 * immediate update flow, and any other state goes on to checkAdsAgain.
 */
package ui.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.SplashActivity

class SplashUpdateListener<ResultT>(val activity: SplashActivity, val appUpdateManager: AppUpdateManager)
    : OnSuccessListener<ResultT> {

    override fun onSuccess(result: ResultT) {
        // The cast makes result an AppUpdateInfo for the rest of the method; any other type throws
        // ClassCastException.
        result as AppUpdateInfo
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            activity.run {
                val code = SplashActivity.REQUEST_CODE_IMMEDIATE
                // The flow's outcome returns to the activity under REQUEST_CODE_IMMEDIATE, and
                // checkAdsAgain is not called on this branch.
                appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, this, code)
            }
        } else activity.checkAdsAgain()
    }
}
