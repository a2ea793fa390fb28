/*
 * Ad callback that, once the interstitial ad finishes, opens the full photo view for one tapped
 * photo.
 */
package app.photo.viewer.ui

import app.ads.AdCallback
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import org.jetbrains.anko.startActivity
import photo.model.Photo

class OpenPhotoCallback(val owner: PhotoClickHandler, val photo: Photo) : AdCallback {
    override fun onComplete() {
        // Passes the photo and the list fragment's album name as intent extras under the keys
        // "photo" and "album".
        owner.fragment.requireActivity().startActivity<PhotoViewActivity>(
            "photo" to photo,
            "album" to owner.fragment.albumName
        )
    }
}
