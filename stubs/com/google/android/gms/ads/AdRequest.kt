// Stand-in for the AdMob ad request and its builder (not served by any registry).
package com.google.android.gms.ads

/** An ad request; [keywords] holds the request data. */
class AdRequest private constructor(@JvmField val keywords: List<String>) {

    class Builder {
        private val keywords = ArrayList<String>()

        fun addKeyword(keyword: String): Builder {
            keywords.add(keyword)
            return this
        }

        fun build(): AdRequest = AdRequest(keywords.toList())
    }
}
