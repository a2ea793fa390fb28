/*
 * Keeps PhotoViewActivity's selection in step with the pager: for each selected page it stores the
 * photo at that position and asks the view model to load that photo's favorite state.
 */
package ui.main

import androidx.viewpager2.widget.ViewPager2
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity

class PhotoPageChangeListener(val activity: PhotoViewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position >= 0) {
            // Favorite flag is reset until loadFavorite reports the new photo's state.
            activity.isFavorite = false
            // The position must lie within photos, or the lookup throws IndexOutOfBoundsException.
            activity.selectedPhoto = activity.photos[position]
            activity.selectedPhoto?.let { activity.photoViewModel.loadFavorite(it.photoId) }
        }
    }
}
