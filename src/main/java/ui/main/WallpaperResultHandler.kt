/*
 * Acts on the path prepared for the selected photo: GIF photos become the live wallpaper, while
 * all others go to the crop screen. For a GIF, the path is stored under wallpaper_path in the app
 * preferences and the current wallpaper is cleared. The system live-wallpaper chooser then opens
 * for MaterialLiveWallpaperService. Otherwise UCrop starts from the activity and writes its crop
 * into photo_temp.jpg in the files directory.
 */
package ui.main

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.service.MaterialLiveWallpaperService
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.File
import java.io.IOException

class WallpaperResultHandler(val holder: PhotoViewActivity.WallpaperHost.CropHolder) : Consumer<String> {
    override fun accept(path: String) {
        // selectedPhoto must be set before this runs; otherwise the !! throws
        // NullPointerException.
        val selectedPhoto = holder.owner.activity.selectedPhoto!!
        // The branch depends on the selected photo's own path, not on the path passed in. The
        // match is case sensitive, so ".GIF" goes to cropping.
        if (selectedPhoto.path.endsWith(".gif")) {
            val appPreferences = holder.owner.activity.appPreferences.value!!
            if (Timber.treeCount() > 0) {
                Timber.d("save $path to wallpaper_path")
            }
            // The core-ktx edit block applies the change asynchronously unless commit is
            // requested.
            appPreferences.preferences.edit {
                putString(
                    "wallpaper_path",
                    path
                )
            }

            holder.owner.activity.let {
                val wallpaperManager = WallpaperManager.getInstance(it.applicationContext)

                try {
                    // A failed clear is only logged, so the live-wallpaper chooser still opens.
                    wallpaperManager.clear()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(
                        it, MaterialLiveWallpaperService::class.java
                    )
                )

                it.startActivity(intent)
            }
        } else {
            holder.owner.activity.let {
                val sourceUri = Uri.parse("file://$path")
                val destinationUri = Uri.fromFile(
                    File(
                        it.filesDir, "photo_temp.jpg"
                    )
                )
                val uCrop = UCrop.of(sourceUri, destinationUri)
                val options = UCrop.Options()
                // The screen size in pixels feeds the ORIGINAL ratio, so a 1080 by 2400 display
                // gives 1080:2400, which is 0.45.
                val width = it.resources.displayMetrics.widthPixels.toFloat()
                val height = it.resources.displayMetrics.heightPixels.toFloat()
                // Index 2 selects ORIGINAL, the screen ratio, as the default; each ratio is width
                // to height.
                options.setAspectRatioOptions(
                    2,
                    AspectRatio("1:1", 1.0f, 1.0f),
                    AspectRatio("1:2", 1.0f, 2.0f),
                    AspectRatio("ORIGINAL", width, height),
                    AspectRatio("3:4", 3.0f, 4.0f),
                    AspectRatio("9:16", 9.0f, 16.0f)
                )
                // UCrop starts its screen for a result, so the cropped image comes back through
                // the activity's result callback.
                uCrop.withOptions(options).start(it)
            }
        }
    }

}
