/*
 * Checks the favorites screen against rows stored through the Koin-provided FavoriteDao: stored
 * favorites are listed newest first, a tap opens the photo viewer on that photo, and with no rows
 * the empty text shows and the back button finishes the screen.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdHelper
import app.data.dao.FavoriteDao
import app.data.entity.FavoriteEntity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.model.Photo

@RunWith(RobolectricTestRunner::class)
class FavoriteActivityTest : AppTestSupport() {

    @Test
    fun storedFavoritesAreListedNewestFirstAndATapOpensOne() {
        // Inserts on the io scheduler and blocks until done, so the rows exist before the screen
        // queries them; "new" is inserted second and so must come first in the list.
        Completable.fromAction {
            GlobalContext.get().get<FavoriteDao>().insertAll(listOf("old", "new").map {
                FavoriteEntity(0, "$it.png", "lisa-hd", "Lisa HD", server.baseUrl + "$it.png", server.baseUrl + "t-$it.png")
            })
        }.subscribeOn(Schedulers.io()).blockingAwait()
        // Loads the first network's interstitial, as the splash does before any other screen
        // opens.
        AdHelper.loadStartAppInterstitial()
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val list = favorites.findViewById<RecyclerView>(R.id.rvPhoto)
        idleUntil { list.adapter!!.itemCount == 2 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(favorites).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, intent.component!!.className)
        // The viewer gets the favorite's photo id and its album id, not the album title.
        assertEquals("new.png", intent.getParcelableExtra<Photo>("photo")!!.photoId)
        assertEquals("lisa-hd", intent.getStringExtra("album"))
        assertEquals(View.GONE, favorites.findViewById<View>(R.id.txtEmpty).visibility)
    }

    @Test
    fun withoutFavoritesTheEmptyTextShowsAndBackReturns() {
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()

        // The list loads asynchronously, so the test waits for the empty text instead of checking
        // it at once.
        idleUntil { favorites.findViewById<View>(R.id.txtEmpty).visibility == View.VISIBLE }
        assertEquals(0, favorites.findViewById<RecyclerView>(R.id.rvPhoto).adapter!!.itemCount)

        favorites.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(favorites.isFinishing)
    }
}
