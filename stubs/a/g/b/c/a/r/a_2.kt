// Stand-in for an AdMob callback base class (not served by any registry).
package a.g.b.c.a.r

abstract class a_2 {
    abstract fun a()
}
