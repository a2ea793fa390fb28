/*
 * Extends EndlessScrollListener for a staggered grid layout, adding only a public reference to the
 * PhotoListFragment it is given.
 */
package app.photo.viewer.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.photos.view.EndlessScrollListener

class PhotoListScrollListener(
        layoutManager: StaggeredGridLayoutManager,
        val photoFragment: PhotoListFragment
) : EndlessScrollListener(layoutManager)
