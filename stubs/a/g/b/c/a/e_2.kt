// Stand-in for the AdMob ad request and its builder (not served by any registry).
package a.g.b.c.a

/** An ad request; [a] holds the request data (the keywords). */
class e_2 private constructor(@JvmField val a: List<String>) {
    class a_2 {
        private val keywords = ArrayList<String>()

        /** Adds a keyword. */
        fun a(keyword: String): a_2 {
            keywords.add(keyword)
            return this
        }

        /** Builds the request. */
        fun b(): e_2 = e_2(keywords.toList())
    }
}
