package app.photos.viewmodel

import h.a.s.a_2

class DeleteFavoriteAction(private val onComplete: () -> Unit) : a_2 {
    override fun run() {
        // The log call runs only when the check returns a positive count; onComplete always runs.
        if (p.a.a_2.b() > 0) {
            p.a.a_2.d.a(null, "delete fav success", *emptyArray())
        }
        onComplete()
    }
}
