// Stand-in for Groupie's view holder (not served by any registry): a plain RecyclerView holder.
package a.j.a

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class e_2(itemView: View) : RecyclerView.ViewHolder(itemView)
