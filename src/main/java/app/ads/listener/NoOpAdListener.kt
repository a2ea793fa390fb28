/*
 * Subclass of a_2 whose overridden a does nothing.
 */
package app.ads.listener

import a.g.b.c.a.r.a_2

class NoOpAdListener() : a_2() {
    override fun a() {
        // No op
    }
}
