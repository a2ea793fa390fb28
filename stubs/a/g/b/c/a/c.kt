// Stand-in for the AdMob ad listener base class (not served by any registry): every callback is a no-op.
package a.g.b.c.a

abstract class c {
    open fun r() {}
    open fun I() {}
    open fun F() {}
    open fun t(errorCode: Int) {}
    open fun v(error: m_2) {}
    open fun n() {}
    open fun A() {}
}

/** Load error: [a_6] is the error code, [b] the message. */
class m_2(@JvmField val a_6: Int, @JvmField val b: String)
