package app.photos.viewmodel

/**
 * Logs the insert only when a sink exists, but always calls onComplete.
 */
class FavoriteInsertAction(private val onComplete: () -> Unit) :h.a.s.a_2{
    override fun run() {
        if (p.a.a_2.b() > 0){
            p.a.a_2.d.a(null, "insert to fav success")
        }
        onComplete()
    }

}
