/*
 * Takes the copied file path on the main thread and posts ShareImageRunnable on the current looper
 * one second later.
 */
package ui.main

import android.os.Handler
import android.os.Looper
import io.reactivex.functions.Consumer

class ShareImageConsumer<T>(val target: PhotoTarget) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException unless the emitted value is a String.
        val filePath = t as String
        Looper.myLooper()?.let { Handler(it).postDelayed(ShareImageRunnable(this, filePath), 1000) }
    }
}
