package ui.main

import h.a.s.b

object ErrorRethrower : b<Throwable> {
    override fun a(t: Throwable) {
        // Wraps any stream error and rethrows it, so errors are not swallowed.
        throw IllegalArgumentException(t)
    }
}
