// Stand-in for the Play Core in-app update manager (not served by any registry): no update is ever available.
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}

class AppUpdateManager {
    /** A task that succeeds at once with "no update available". */
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))

    /** Starts an update flow; there is never an update, so it returns false. */
    fun startUpdateFlowForResult(info: AppUpdateInfo, updateType: Int, activity: Activity, requestCode: Int): Boolean =
        false
}

class AppUpdateInfo(private val availability: Int) {
    fun updateAvailability(): Int = availability
}
