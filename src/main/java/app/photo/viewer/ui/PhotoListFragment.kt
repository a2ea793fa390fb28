package app.photo.viewer.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.photos.view.EndlessScrollListener

/**
 * Binds the endless scroll listener to the grid's layout manager and owning fragment.
 */
class PhotoListFragment(
        layoutManager: StaggeredGridLayoutManager,
        val photoFragment: PhotoListFragment2
) : EndlessScrollListener(layoutManager)
