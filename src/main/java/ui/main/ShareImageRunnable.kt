/*
 * Dismisses the share progress and opens a chooser that sends the copied image file as a content
 * URI from the app's FileProvider.
 */
package ui.main

import android.content.Intent
import androidx.core.content.FileProvider
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import java.io.File

class ShareImageRunnable(val parent: ShareImageConsumer<*>, val filePath : String) : Runnable {
    override fun run() {
        parent.target.activity.dismissProgress()
        // The authority is the package name plus ".fileprovider"; it must match a provider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        val providerAuthority = parent.target.activity.packageName + ".fileprovider"
        val photoURI = FileProvider.getUriForFile(parent.target.activity, providerAuthority, File(filePath))
        val share = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, photoURI)
        parent.target.activity.startActivity(Intent.createChooser(share, parent.target.activity.getString(R.string.share_photo)))
    }
}
