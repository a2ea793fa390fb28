/*
 * Helpers for copying photo files and fitting bitmaps to the screen. copyFile streams bytes from
 * one file to another and returns the destination's absolute path. copyToTempFile reuses it with a
 * fixed file name under the given root, so each call overwrites the previous temp copy.
 * scaleToScreen stretches a bitmap to the display's pixel size, not keeping its aspect ratio, and
 * draws the result onto a new screen-sized bitmap.
 */
package app.photos.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object BitmapUtils {

    fun copyFile(sourceFile: File, destFile: File):String {
        // The source is opened before the try, so a missing source file throws
        // FileNotFoundException unwrapped.
        val inStream = FileInputStream(sourceFile)
        var outStream: FileOutputStream? = null

        try {
            outStream = FileOutputStream(destFile)

            val buf = ByteArray(1024)

            var len = inStream.read(buf)

            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                outStream.write(buf, 0, len)
                len = inStream.read(buf)
            }

            outStream.close()
            inStream.close()

        } catch (e: Throwable) {
            inStream.close()
            outStream?.close()
            // Any failure after the source is open is rethrown as IllegalArgumentException once
            // both streams are closed.
            throw IllegalArgumentException(e)
        }

        return destFile.absolutePath
    }

    fun copyToTempFile(sourceFile: File, tmpRoot: File):String =
        copyFile(sourceFile, File(tmpRoot, "photo_temp.jpg"))

    fun scaleToScreen(context: Context, image:Bitmap):Bitmap{
        val targetWidth = context.resources.displayMetrics.widthPixels
        val targetHeight = context.resources.displayMetrics.heightPixels

        val bitmapOrigWidth = image.width
        val bitmapOrigHeight = image.height

        // Each axis is scaled on its own: a 1000x1000 image on a 1080x1920 screen gets 1.08 and
        // 1.92, so it is stretched vertically.
        val scaleX = targetWidth.toFloat() / bitmapOrigWidth
        val scaleY = targetHeight.toFloat() / bitmapOrigHeight

        val xOffset = 0
        val yOffset = 0

        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)


        val bitmap  = Bitmap.createBitmap(
            image, xOffset, yOffset,
            bitmapOrigWidth, bitmapOrigHeight, matrix, false)


        // The new bitmap is exactly the display's size in ARGB_8888, and the scaled image is drawn
        // at its top-left corner.
        val bmWithSize = Bitmap.createBitmap(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels,
            Bitmap.Config.ARGB_8888
        )

        val resizedCanvas = Canvas(bmWithSize)
        resizedCanvas.drawBitmap(bitmap, 0f, 0f, null)

        return bmWithSize
    }
}
