/*
 * Callable that copies a file into a Pictures subfolder, named after the app on external storage,
 * and returns the new file's path. The folder is created when it is missing, and the data moves in
 * 1024-byte chunks. Any failure is rethrown as IllegalArgumentException.
 */
package ui.main

import android.os.Environment
import android.text.format.DateFormat
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import java.util.concurrent.Callable

class SavePhotoTask(val holder: PhotoViewActivity.SaveHolder, val file:File) : Callable<String> {
    override fun call(): String {
        val activity = holder.activity
        val path =
            Environment.getExternalStorageDirectory().path + "/Pictures/" + activity.getString(R.string.app_name)

        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // The name is the app name followed directly by the timestamp, with hh as a 12-hour field,
        // then .jpg. Two saves within the same second share a name, so the second overwrites the
        // first.
        val fileName =
            activity.getString(R.string.app_name) + DateFormat.format("yyyy_MM_dd_hh_mm_ss", Date()) + ".jpg"
        val newFile = File(directory, fileName)

        val inStream = FileInputStream(file)
        var outStream: FileOutputStream? = null
        try {
            outStream = FileOutputStream(newFile)
            val buffer = ByteArray(1024)
            var length: Int
            // The loop ends when read returns -1 at end of input. Each pass writes only the bytes
            // actually read, so a 2500-byte file goes out as 1024, 1024 and 452.
            while (inStream.read(buffer).also { length = it } > 0) {
                outStream.write(buffer, 0, length)
            }
            outStream.close()
            inStream.close()
            newFile.absolutePath
        } catch (e: Throwable) {
            // Closes both streams and drops the partial copy before rethrowing.
            inStream.close()
            outStream?.close()
            newFile.delete()
            throw IllegalArgumentException(e)
        }

        return newFile.path
    }
}
