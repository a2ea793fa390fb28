package app.ads.listener

import a.g.b.f.c
import a.g.b.f.e_2

class ConsentLoadFailure(private val adManager: AdManager): c.a_2 {
    override fun a(formError: e_2?) {
        adManager.onDone?.invoke()
    }
}
