// Stand-in for the Kotlin Android Extensions accessors of activity_photo_view (plugin not run under Maven).
package kotlinx.android.synthetic.main.activity_photo_view

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

/**
 * Each read runs findViewById here, while Kotlin Android Extensions caches the views it finds.
 */
val Activity.btnBack get() = findViewById<View>(R.id.btnBack)
val Activity.btnFav get() = findViewById<AppCompatImageView>(R.id.btnFav)
val Activity.btnFullscreen get() = findViewById<View>(R.id.btnFullscreen)
val Activity.btnSavePhoto get() = findViewById<View>(R.id.btnSavePhoto)
val Activity.btnSetWallpaper get() = findViewById<View>(R.id.btnSetWallpaper)
val Activity.btnShare get() = findViewById<View>(R.id.btnShare)
val Activity.viewPager get() = findViewById<ViewPager2>(R.id.viewPager)
