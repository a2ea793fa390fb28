// Stand-in for Groupie's item (not served by any registry): e() is the layout, d() binds it.
package a.j.a.h

import a.j.a.e_2
import java.util.concurrent.atomic.AtomicLong

abstract class b {
    /** Stable id of this item within the process. */
    val id: Long = nextId.getAndIncrement()

    abstract fun e(): Int

    abstract fun d(holder: e_2, position: Int)

    private companion object {
        val nextId = AtomicLong()
    }
}
