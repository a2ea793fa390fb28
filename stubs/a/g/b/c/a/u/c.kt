// Stand-in for the AdMob native ad options and their builder (not served by any registry).
package a.g.b.c.a.u

class c {
    class a_2 {
        /** Builds the options. */
        fun a(): c = c()
    }
}
