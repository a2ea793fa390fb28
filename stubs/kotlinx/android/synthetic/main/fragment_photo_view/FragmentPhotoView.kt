// Stand-in for the Kotlin Android Extensions accessors of fragment_photo_view (plugin not run under Maven).
package kotlinx.android.synthetic.main.fragment_photo_view

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

val Fragment.cardLoading get() = FragmentViews.find<View>(this, R.id.cardLoading)
val Fragment.containerPhoto get() = FragmentViews.find<View>(this, R.id.containerPhoto)
val Fragment.imgPhoto get() = FragmentViews.find<ImageView>(this, R.id.imgPhoto)
