/*
 * Drives paging for a RecyclerView by finding the highest visible adapter position on each scroll.
 * Once a page is requested, a loading flag blocks further requests until the item count grows past
 * the total recorded earlier. A shrinking item count resets the page counter to zero. The page
 * load itself is posted two seconds later on the current thread's looper, after the fragment's
 * spinner is shown.
 */
package app.photos.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.photo.viewer.ui.PageLoadRunnable
import app.photo.viewer.ui.PhotoListScrollListener
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

/**
 * Requests the next page when the last visible item is within the threshold of the end; the
 * subclass must be a PhotoListScrollListener.
 */
abstract class EndlessScrollListener(staggeredLayoutManager: StaggeredGridLayoutManager) : RecyclerView.OnScrollListener() {
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotal = 0
    private var loading = true
    private var layoutManager:RecyclerView.LayoutManager  = staggeredLayoutManager

    init {
        // The threshold counts rows rather than items: with 2 spans it becomes 10 items.
        visibleThreshold *= staggeredLayoutManager.spanCount
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItem = 0
        val totalItemCount = layoutManager.itemCount

        layoutManager.let {
            when(it) {
                is StaggeredGridLayoutManager -> {
                    // Passing null makes the manager allocate an array with one entry per span.
                    val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)

                    // Keeps the highest position across spans, since each span ends at a different
                    // item: [8, 11] gives 11.
                    for (i in 0 until it.spanCount) {
                        if (i == 0) {
                            lastVisibleItem = lastVisibleItemPositions[i]
                        } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                            lastVisibleItem = lastVisibleItemPositions[i]
                        }
                    }
                }
                is GridLayoutManager -> {
                    lastVisibleItem = it.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    lastVisibleItem = it.findLastVisibleItemPosition()
                }
            }
        }

        // A smaller count means the list was replaced, so paging restarts; loading is re-armed
        // only when the list is empty, so the next growth counts as an arrival.
        if (totalItemCount < previousTotal) {
            currentPage = 0
            previousTotal = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // The first growth after a request marks that page as arrived and records the new total.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // With 20 items, a threshold of 10 and item 11 last visible, 21 > 20, so the next page is
        // requested.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            val page = ++currentPage

            // Show the spinner, then load the next page after a short delay
            val listener = this as PhotoListScrollListener
            val spinKit: View = listener.photoFragment.requireView().findViewById<View>(R.id.spin_kit)
            spinKit.visibility = View.VISIBLE
            // myLooper is null off a looper thread; then nothing is posted, yet loading is still
            // set below.
            val looper = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed(PageLoadRunnable(listener, page), 2000L)
            }
            // Set at once, so scrolls during the two-second delay don't request the same page
            // again.
            loading = true
        }
    }
}
