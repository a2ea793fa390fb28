/*
 * Runs after a photo save. It dismisses the progress dialog, broadcasts a media-scan request so
 * galleries pick up the file, and shows a long snackbar on the view pager that names the app's
 * folder. Finally it requests an interstitial with a NoOpCallback.
 */
package ui.main

import android.content.Intent
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

class MediaScanRunnable(val handler: SaveCompleteHandler, val path: String) :
    Runnable {
    override fun run() {
        handler.holder.activity.dismissProgress()
        handler.holder.activity.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$path")
            )
        )
        Snackbar.make(
            handler.holder.activity.findViewById<ViewPager2>(R.id.viewPager), "Photo saved in ${
                handler.holder.activity.getString(
                    R.string.app_name
                )
            } Folder", Snackbar.LENGTH_LONG
        ).show()
        handler.holder.activity.showInterstitialAd(
            NoOpCallback()
        )
    }
}
