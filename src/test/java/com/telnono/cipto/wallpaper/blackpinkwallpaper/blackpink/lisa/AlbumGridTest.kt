/*
 * Robolectric tests of the home album grid. Photos served for an album are cached in the photo
 * table and paged into the grid twenty at a time. A cached album shows without the server, the
 * DAO's Flowable emits again after an insert, and tapping a photo opens the viewer. The helpers
 * find the single PhotoListFragment and its grid and spinner, and read the cache through the
 * PhotoDao registered in Koin.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdHelper
import app.config.AppConfig
import app.config.WallpaperSettings
import app.data.dao.PhotoDao
import app.data.entity.PhotoEntity
import app.photo.viewer.ui.PhotoListFragment
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.model.Photo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlbumGridTest : AppTestSupport() {

    private val photoDao get() = GlobalContext.get().get<PhotoDao>()

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun fragment(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().single()

    private fun grid(home: HomeActivity) = fragment(home).requireView().findViewById<RecyclerView>(R.id.rvPhoto)

    private fun spinner(home: HomeActivity) = fragment(home).requireView().findViewById<View>(R.id.spin_kit)

    /**
     * Counts rows whose album contains "lisa-hd". The query is subscribed on io and blocked on for
     * the result.
     */
    private fun cachedCount() = photoDao.countByAlbum("lisa-hd").subscribeOn(Schedulers.io()).blockingGet()

    /**
     * With 25 photos, the first page shows 20, all 25 are cached, and the spinner is not visible.
     */
    @Test
    fun albumFromTheServerIsCachedAndShownAPageAtATime() {
        album("lisa-hd1", 25)
        val home = openHome()
        idleUntil { grid(home).adapter!!.itemCount > 0 }

        assertEquals(20, grid(home).adapter!!.itemCount)
        assertEquals(25, cachedCount())
        assertNotEquals(View.VISIBLE, spinner(home).visibility)

        // Scrolling to the last loaded cell shows the spinner. Two seconds of main looper time
        // then bring in the remaining 5, for 25 in all.
        grid(home).scrollToPosition(19)
        idleUntil { spinner(home).visibility == View.VISIBLE }
        shadowOf(home.mainLooper).idleFor(Duration.ofSeconds(2))
        assertEquals(25, grid(home).adapter!!.itemCount)
    }

    /**
     * Two boards of 50 give the fragment 100 photos, yet the grid shows only the 20 of page zero.
     */
    @Test
    fun aSecondBoardReplacesTheGridWithPageZeroOfTheWholeList() {
        album("lisa-hd1", 50)
        album("lisa-hd2", 50)
        val home = openHome()
        idleUntil { fragment(home).photos.size == 100 }

        assertEquals(20, grid(home).adapter!!.itemCount)
    }

    @Test
    fun albumWithADigitInItsNameIsFoundInTheCache() {
        // The filter "Lisa 2 HD" must find the album served as "lisa-2-hd1", and all 3 of its
        // photos show.
        WallpaperSettings.defaultFilters = listOf("Lisa 2 HD")
        album("lisa-2-hd1", 3)
        val home = openHome()

        idleUntil { grid(home).adapter!!.itemCount > 0 }
        assertEquals(3, grid(home).adapter!!.itemCount)
    }

    /**
     * The server is stopped and the API points at a closed port, so only the 3 pre-inserted rows
     * can fill the grid.
     */
    @Test
    fun cachedAlbumShowsWithoutTheServer() {
        server.stop()
        AppConfig.apiBaseUrl = "http://127.0.0.1:1/"
        Completable.fromAction {
            // An id of 0 makes the insert bind null, so SQLite assigns each id.
            photoDao.insertAll((1..3).map { PhotoEntity(0, "p$it", "lisa-hd", "Lisa HD", "http://127.0.0.1:1/$it", "http://127.0.0.1:1/t$it") })
        }.subscribeOn(Schedulers.io()).blockingAwait()

        val home = openHome()

        idleUntil { spinner(home).visibility != View.VISIBLE }
        assertEquals(3, grid(home).adapter!!.itemCount)
    }

    /**
     * The first emission for "rose" is empty. An insert with album "rose-hd" contains "rose", so
     * it triggers a second emission holding only r1.
     */
    @Test
    fun flowableEmitsAgainAfterAnInsert() {
        openHome()
        val updates = photoDao.findByAlbum("rose").subscribeOn(Schedulers.io()).test()
        updates.awaitCount(1)
        assertEquals(0, updates.values()[0].size)

        Schedulers.io().scheduleDirect { photoDao.insert(PhotoEntity(0, "r1", "rose-hd", "Rose HD", "http://127.0.0.1:1/r1", "http://127.0.0.1:1/r1")) }

        updates.awaitCount(2)
        assertEquals(listOf("r1"), updates.values()[1].map { it.photoId })
        updates.dispose()
    }

    /**
     * Tapping the first cell must start PhotoViewActivity with the album title "Lisa HD" and a
     * Photo taken from the served files. The photo's path must end under "/shadow/lisa-hd1/".
     */
    @Test
    fun tapOpensTheViewerWithThePhotoAndItsAlbum() {
        val files = album("lisa-hd1", 2)
        val home = openHome()
        AdHelper.loadStartAppInterstitial()
        idleUntil { grid(home).adapter!!.itemCount == 2 }

        grid(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, intent.component!!.className)
        assertEquals("Lisa HD", intent.getStringExtra("album"))
        val photo = intent.getParcelableExtra<Photo>("photo")!!
        assertTrue(photo.photoId in files.map { it.name })
        assertTrue(photo.path.endsWith("/shadow/lisa-hd1/" + photo.photoId))
    }

    /**
     * No album is served, so the grid stays empty and the spinner still stops.
     */
    @Test
    fun albumTheServerLacksLeavesTheGridEmptyAndStopsTheSpinner() {
        val home = openHome()
        idleUntil { spinner(home).visibility != View.VISIBLE }

        assertEquals(0, grid(home).adapter!!.itemCount)
    }
}
