package ui.main

import h.a.s.b

object ExceptionThrower : b<Throwable> {
    override fun a(throwable: Throwable) {
        // Same behaviour as ErrorRethrower: the error is rethrown wrapped.
        throw IllegalArgumentException(throwable)
    }

}
