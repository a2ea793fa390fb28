package app.photos.viewmodel

/**
 * Casts blindly; a non-Throwable argument throws ClassCastException.
 */
object ErrorLogger : h.a.s.b<Any?>{
    override fun a(error: Any?) {
        p.a.a_2.d.c(error as Throwable)
    }
}
