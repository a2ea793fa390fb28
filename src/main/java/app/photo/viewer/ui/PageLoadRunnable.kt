/*
 * Runnable that appends one 20-photo page from the list fragment's loaded photos to its grid, then
 * hides the loading spinner.
 */
package app.photo.viewer.ui

import core.extensions.hide
import kotlinx.android.synthetic.main.fragment_photo_list.*

class PageLoadRunnable(val owner: PhotoListScrollListener, val page: Int) : Runnable {
    override fun run() {
        val fragment = owner.photoFragment
        val photos = PhotoListFragment.getPhotoPage(fragment, page)
        PhotoListFragment.populateAdapter(fragment, photos)
        owner.photoFragment.spin_kit?.hide()
    }
}
