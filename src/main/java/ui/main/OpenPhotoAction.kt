/*
 * Ad callback that, once the interstitial step completes, starts PhotoViewActivity with the
 * Parcelable photo under "photo" and its album under "album".
 */
package ui.main

import app.ads.AdCallback
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import org.jetbrains.anko.internals.AnkoInternals
import photo.model.Photo

class OpenPhotoAction(val handler: PhotoClickHandler, val photo: Photo) :
    AdCallback {
    override fun onComplete() {
        AnkoInternals.internalStartActivity(
            handler.listener.getActivity(),
            PhotoViewActivity::class.java,
            arrayOf("photo" to photo, "album" to photo.album)
        )
    }
}
