/*
 * Shows an album's photos in a two-column staggered grid, paged 20 at a time, with at most one
 * native ad added after each non-empty page. onResume asks AlbumViewModel to load the album named
 * in the arguments. Each photosState result replaces the photos list and redraws the first page.
 * PhotoListScrollListener gets the layout manager and this fragment so it can request later pages.
 * The companion helpers getPhotoPage and populateAdapter are shared with PageLoadRunnable, and
 * both work on this fragment's photos and adapter.
 */
package app.photo.viewer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.AdConfig
import app.ads.AdHelper
import app.data.result.Resource
import app.nativead.adapter.AdMobNativeItem
import app.nativead.adapter.FacebookNativeItem
import app.nativead.adapter.StartAppNativeItem
import app.photos.view.SpacingItemDecoration
import app.photos.viewmodel.AlbumViewModel
import app.ui.photo.item.PhotoItem
import core.extensions.hide
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_photo_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import photo.model.Photo
import timber.log.Timber

class PhotoListFragment : Fragment() {

    private val viewModel: AlbumViewModel by viewModel()

    /**
     * Full album list that pages are sliced from, so it must hold the latest data before
     * getPhotoPage runs.
     */
    internal val photos = mutableListOf<Photo>()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    internal var albumName: String? = null

    override fun onResume() {
        super.onResume()
        albumName?.let {
            // Loads only while nothing is held, so coming back to a filled grid does not reload
            // it.
            if (photos.isEmpty())
                viewModel.loadAlbum(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            albumName = it.getString("album")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_photo_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects the
        // change once observers are registered.
        adapter.setHasStableIds(true)
        rvPhoto.run {
            this.layoutManager = layoutManager
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            addItemDecoration(SpacingItemDecoration(context, R.dimen.grid_margin))
            // With no item animator, appended pages and the full replacement on new data appear
            // without animation.
            itemAnimator = null
            adapter = this@PhotoListFragment.adapter
            addOnScrollListener(PhotoListScrollListener(layoutManager, this@PhotoListFragment))
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // synthetic views used below exist whenever this callback runs.
        viewModel.photosState.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // An empty result leaves the spinner showing.
                    if (resource.data.isNotEmpty()) spin_kit.hide()
                    photos.clear()
                    photos.addAll(resource.data)
                    // The album emits again on each cache change; the new list replaces the grid.
                    adapter.clear()
                    // Only the first page is redrawn here; later pages come from scrolling.
                    populateAdapter(this, getPhotoPage(this, 0))
                }
                is Resource.Error -> {
                    spin_kit.hide()
                    Timber.e(resource.throwable)
                }
            }
        })
    }

    companion object {
        internal fun getPhotoPage(fragment: PhotoListFragment, page: Int): List<Photo> {
            val result = mutableListOf<Photo>()
            // An empty list gives an empty page without touching any index.
            if (fragment.photos.isNotEmpty()) {
                val limit = 20
                // Example with 45 photos: page 1 gives start 20 and end min(39, 44) = 39; page 2
                // gives start 40 and end min(59, 44) = 44, so the last page holds 5.
                val offset = page.inc().times(limit).dec().coerceAtMost(fragment.photos.size.dec())
                val start = page.times(limit)
                // The range is inclusive; past the end (page 3 with 45 photos gives 60..44) it is
                // empty and an empty list comes back.
                for (i in start..offset) result += fragment.photos[i]
            }
            return result
        }

        // Adds the photos, then at most one native ad from the first network that has one ready.
        internal fun populateAdapter(fragment: PhotoListFragment, photos: List<Photo>) {
            // Each item gets its own PhotoClickHandler bound to this fragment.
            for (photo in photos) fragment.adapter.add(PhotoItem(photo, PhotoClickHandler(fragment)))
            // Empty pages add no ad, so scrolling past the end never appends an ad alone.
            if (photos.isNotEmpty()) AdConfig.run {
                // Networks are tried in AdConfig order, and because run is inline, each return
                // exits populateAdapter after the first ad is added.
                for (network in networks) when (network) {
                    "ADMOB" -> if (!AdHelper.admobManager.nativeAds.isNullOrEmpty()) {
                        // Picks one cached AdMob native ad at random without removing it from the
                        // list.
                        fragment.adapter.add(AdMobNativeItem(AdHelper.admobManager.nativeAds.random()))
                        return
                    }
                    "FAN" -> AdHelper.fanManager.nativeAd?.let {
                        // The Facebook ad is used only while it is loaded and not invalidated;
                        // otherwise the loop moves on to the next network.
                        if (it.isAdLoaded && !it.isAdInvalidated) {
                            fragment.adapter.add(FacebookNativeItem(it))
                            return
                        }
                    }
                    "STARTAPP" -> AdHelper.startAppManager.adDetails?.let {
                        // Uses the first StartApp ad details entry whenever that list is non-null.
                        fragment.adapter.add(StartAppNativeItem(it[0]))
                        return
                    }
                    else -> continue
                }
            }
        }
    }
}
