// Stand-in for Groupie's adapter (not served by any registry): a RecyclerView adapter over items,
// one view type per item layout, stable ids per item.
package com.xwray.groupie

import com.xwray.groupie.kotlinandroidextensions.Item
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<Item>()

    fun add(item: Item) {
        items += item
        notifyItemInserted(items.size - 1)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun getItemId(position: Int) = items[position].id

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = items[position].bind(holder, position)
}
