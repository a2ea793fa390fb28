/*
 * Consumer for a saved file's path that schedules MediaScanRunnable one second later on the
 * current thread's looper. On a thread without a looper, nothing is scheduled.
 */
package ui.main

import android.os.Handler
import android.os.Looper
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import io.reactivex.functions.Consumer

class SaveCompleteHandler(val holder: PhotoViewActivity.SaveHolder) : Consumer<String> {
    override fun accept(path: String) {
        Looper.myLooper()?.let {
            Handler(it).postDelayed(MediaScanRunnable(this, path), 1000)
        }
    }
}
