// Stand-in for the Kotlin Android Extensions accessors of activity_favorite (plugin not run under Maven).
package kotlinx.android.synthetic.main.activity_favorite

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

val Activity.btnBack get() = findViewById<View>(R.id.btnBack)
val Activity.rvPhoto get() = findViewById<RecyclerView>(R.id.rvPhoto)
val Activity.txtEmpty get() = findViewById<TextView>(R.id.txtEmpty)
