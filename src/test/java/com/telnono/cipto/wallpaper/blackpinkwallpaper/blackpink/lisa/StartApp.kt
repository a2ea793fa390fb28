/*
 * Walks the app from splash to home, into the photo viewer and then to favorites, against a server
 * over stubs/sample, printing what each screen shows. Unlike the AppTestSupport tests it starts
 * its own server and stops it in a finally block, and it waits with its own waitFor. Each screen
 * is built from the intent the previous one started, through next, so the walk follows the app's
 * own navigation.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfig
import boardapi.BoardApiServer
import com.google.android.material.tabs.TabLayout
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.PhotoViewActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app under Robolectric as a user would, against the board API stand-in serving
 * stubs/sample, and prints what each screen it reaches shows. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        val server = BoardApiServer(File("stubs/sample")).start()
        AppConfig.apiBaseUrl = server.baseUrl
        AppConfig.adsJsonUrl = server.baseUrl + "ads.json"
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("SplashActivity shows: ${texts(splash.window.decorView)}")
            waitFor { splash.isFinishing }

            val home = next(splash)
            val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
            // The first tab's grid fills asynchronously; a missing grid or adapter counts as zero
            // items.
            waitFor { grid(home)?.adapter?.itemCount ?: 0 > 0 }
            println("HomeActivity shows tabs: ${(0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text }}")
            println("  grid of tab '${tabs.getTabAt(0)!!.text}' shows ${grid(home)!!.adapter!!.itemCount} photos")

            val row = grid(home)!!.findViewHolderForAdapterPosition(0)!!.itemView
            row.performClick()
            waitFor { shadowOf(home).peekNextStartedActivity() != null }
            val viewer = next(home)
            val pager = viewer.findViewById<ViewPager2>(R.id.viewPager)
            waitFor { pager.adapter?.itemCount ?: 0 > 0 }
            println("PhotoViewActivity shows album '${viewer.intent.getStringExtra("album")}', ${pager.adapter!!.itemCount} pages, buttons ${texts(viewer.window.decorView)}")

            viewer.findViewById<View>(R.id.btnFav).performClick()
            waitFor { (viewer as PhotoViewActivity).isFavorite }
            println("  star tapped: the photo is now a favorite")

            // Goes back to the still-live home to open favorites, where the photo just starred
            // must be listed.
            home.findViewById<View>(R.id.btnFavorite).performClick()
            val favorites = next(home)
            val list = favorites.findViewById<RecyclerView>(R.id.rvPhoto)
            waitFor { list.adapter?.itemCount ?: 0 > 0 }
            println("FavoriteActivity shows ${list.adapter!!.itemCount} favorite(s)")
        } finally {
            server.stop()
        }
    }

    /**
     * The pager's first child is its inner RecyclerView, whose first child is the first laid-out
     * page; the result is null until that page exists.
     */
    private fun grid(home: Activity): RecyclerView? =
        home.findViewById<ViewPager2>(R.id.viewPager).let { pager ->
            (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById(R.id.rvPhoto)
        }

    /**
     * Builds and sets up whatever activity the last started intent names, loading its class by
     * name.
     */
    private fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Collects the text of every TextView, buttons included, depth first in child order; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike idleUntil it only runs the looper tasks already due, sleeps 20 ms between checks and
     * gives up after 20 s with an IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "the screen did not get there" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
