// Stand-in for the consent SDK's public types (not served by any registry).
package a.g.b.f

/** Consent information. */
interface c {
    /** Consent information was updated. */
    interface b {
        fun a()
    }

    /** Consent information failed to update. */
    interface a_2 {
        fun a(error: e_2?)
    }
}

/** A consent form. */
interface b {
    /** The form was dismissed. */
    interface a_2 {
        fun a(error: e_2?)
    }
}

/** A consent form error. */
class e_2(code: Int, message: String)

/** The consent form failed to load. */
interface f_2 {
    fun b(error: e_2?)
}

/** The consent form loaded. */
interface g_2 {
    fun a(form: b)
}
