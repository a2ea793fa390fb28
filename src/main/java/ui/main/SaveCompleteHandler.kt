package ui.main

import android.os.Handler
import android.os.Looper
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import h.a.s.b

class SaveCompleteHandler(val holder: PhotoViewActivity.SaveHolder) : b<String> {
    override fun a(path: String) {
        // Without a looper on the calling thread nothing is posted, and the progress dialog stays
        // up.
        Looper.myLooper()?.let {
            Handler(it).postDelayed(MediaScanRunnable(this, path), 1000)
        }
    }
}
