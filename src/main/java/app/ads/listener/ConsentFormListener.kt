package app.ads.listener

import a.g.b.f.e_2
import a.g.b.f.f_2

class ConsentFormListener(
    private val adManager: AdManager,
) : f_2 {
    override fun b(formError: e_2?) {
        adManager.onDone?.invoke()
    }
}
