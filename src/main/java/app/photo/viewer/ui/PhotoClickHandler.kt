/*
 * Grid click handler that shows an interstitial through the hosting HomeActivity, then opens the
 * tapped photo through OpenPhotoCallback.
 */
package app.photo.viewer.ui

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import photo.model.Photo

class PhotoClickHandler(val fragment: PhotoListFragment) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        (fragment.requireActivity() as HomeActivity).showInterstitialAd(OpenPhotoCallback(this, photo))
    }
}
