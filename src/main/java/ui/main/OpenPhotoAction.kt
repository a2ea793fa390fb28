package ui.main

import app.ads.AdCallback
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import m.a.a.a.a_2
import photo.model.Photo

class OpenPhotoAction(val handler: PhotoClickHandler, val photo: Photo) :
    AdCallback {
    /**
     * Runs after the interstitial flow ends, passing both the photo and its album to the viewer.
     */
    override fun onComplete() {
        a_2.a(
            handler.listener.getActivity(),
            PhotoViewActivity::class.java,
            arrayOf("photo" to photo, "album" to photo.album)
        )
    }
}
