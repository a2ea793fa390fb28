package app.photos.viewmodel

import h.a.s.b
import p.a.a_2

object ErrorLogConsumer: b<Any?> {
    override fun a(p0: Any?) {
        // Fails with a cast exception if given something that is not a Throwable.
        val throwable: Throwable = p0 as Throwable
        a_2.d.c(throwable)
    }
}
