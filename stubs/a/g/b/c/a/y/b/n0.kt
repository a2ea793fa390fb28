// Stand-in for the AdMob argument-check helper (not served by any registry).
package a.g.b.c.a.y.b

object n0 {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> j(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
