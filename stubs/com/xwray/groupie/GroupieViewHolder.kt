// Stand-in for Groupie's view holder (not served by any registry): a plain RecyclerView holder.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
