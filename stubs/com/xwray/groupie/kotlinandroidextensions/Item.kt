// Stand-in for Groupie's item (not served by any registry): getLayout() is the layout, bind() binds it.
package com.xwray.groupie.kotlinandroidextensions

import com.xwray.groupie.GroupieViewHolder
import java.util.concurrent.atomic.AtomicLong

abstract class Item {
    /** Stable id of this item within the process. */
    val id: Long = nextId.getAndIncrement()

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)

    private companion object {
        val nextId = AtomicLong()
    }
}
