// Stand-in for the Kotlin Android Extensions accessors of fragment_photo_list (plugin not run under Maven).
package kotlinx.android.synthetic.main.fragment_photo_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import kotlinx.android.synthetic.FragmentViews
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

val Fragment.rvPhoto get() = FragmentViews.find<RecyclerView>(this, R.id.rvPhoto)
val Fragment.spin_kit get() = FragmentViews.find<SpinKitView>(this, R.id.spin_kit)
