/*
 * Callable that copies the file into the activity's files directory via BitmapUtils.copyToTempFile
 * and returns its string result.
 */
package ui.main

import app.photos.view.BitmapUtils
import java.io.File
import java.util.concurrent.Callable

class CopyCallable(val target: PhotoTarget, val file: File) : Callable<String> {
    override fun call(): String {
        return BitmapUtils.copyToTempFile(
            file,
            target.activity.filesDir
        )
    }

}
