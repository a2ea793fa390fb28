package app.photos.update

/**
 * Ignores the emitted value and only logs when a sink exists.
 */
object PhotoUpdatedConsumer : h.a.s.b<Any?> {
    override fun a(obj: Any?) {
        if (p.a.a_2.b() > 0) {
            p.a.a_2.d.a(null, "Photo updated")
        }
    }
}
