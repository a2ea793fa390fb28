/*
 * Callable that copies the file to photo_temp.jpg in the owning activity's files directory and
 * returns what BitmapUtils.copyFile gives back. WallpaperResultHandler uses the same file name as
 * its crop destination.
 */
package ui.main

import app.photos.view.BitmapUtils
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import java.io.File
import java.util.concurrent.Callable

class CropCallable(val holder: PhotoViewActivity.WallpaperHost.CropHolder, val file: File) :
    Callable<String> {
    override fun call(): String {
        return BitmapUtils.copyFile(
            file,
            File(holder.owner.activity.filesDir, "photo_temp.jpg")
        )
    }
}
