/*
 * Photo click handler that runs the interstitial step on the listener's activity and opens the
 * clicked photo afterwards through OpenPhotoAction.
 */
package ui.main

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import photo.model.Photo

class PhotoClickHandler(val listener: FavoriteActivity.PhotoItemListener) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        listener.getActivity()
            .showInterstitialAd(OpenPhotoAction(this, photo))
    }
}
