/*
 * Shows the user's favourite photos in a two-column staggered grid. onCreate sets up the grid and
 * the back button, then registers an observer on the view model's favoritesState, and only then
 * calls fetchListFavorite. Each Success rebuilds the list: the empty label shows when there are no
 * photos, and otherwise each photo is added with a click handler. Loading and Error leave the
 * screen unchanged. The nested PhotoItemListener only exposes this activity to that click handler.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import com.xwray.groupie.GroupieViewHolder
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import app.ui.photo.item.PhotoItem
import ui.base.BaseActivity
import app.data.result.Resource
import app.photos.viewmodel.AlbumViewModel
import app.photos.view.SpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import core.extensions.gone
import kotlinx.android.synthetic.main.activity_favorite.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.main.PhotoClickHandler

class FavoriteActivity : BaseActivity() {

    /**
     * Resolved through Koin on first access, which happens inside onCreate.
     */
    private val viewModel by lazy {
        getViewModel<AlbumViewModel>()
    }

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rvPhoto.let {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // RecyclerView rejects a stable-id change once the adapter has observers, so this must
            // come before the adapter is attached below.
            adapter.setHasStableIds(true)
            it.layoutManager = layoutManager
            layoutManager.spanCount = 2
            it.addItemDecoration(SpacingItemDecoration(it.context, R.dimen.grid_margin))
            // With no animator, clearing and refilling the list redraws at once rather than
            // animating each change.
            it.itemAnimator = null
            it.adapter = adapter
        }

        btnBack.setOnClickListener {
            onBackPressed()
        }

        viewModel.favoritesState.observe(this) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // Cleared first so that a second Success emission replaces the grid instead of
                    // appending duplicate items.
                    adapter.clear()
                    val data = it.data
                    if (data.isEmpty()) {
                        txtEmpty.visibility = View.VISIBLE
                    } else {
                        txtEmpty.gone()
                        data.forEach { photo ->
                            adapter.add(PhotoItem(photo, onPhotoClick = PhotoClickHandler(PhotoItemListener(this))))
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
        viewModel.fetchListFavorite()
    }

    override fun getLayoutId() = R.layout.activity_favorite

    /** Gives the item click handler the activity that gates and opens the photo. */
    class PhotoItemListener(private val activity: FavoriteActivity) {
        fun getActivity() = activity
    }
}
