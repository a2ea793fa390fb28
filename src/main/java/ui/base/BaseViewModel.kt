package ui.base

import f.q.y
import h.a.r.b
import p.a.a_2

abstract class BaseViewModel : y() {

    val disposables = b()

    /**
     * Clears all subscriptions when the view model is cleared, so none outlive it.
     */
    override fun a() {
        if (a_2.b() > 0) {
            a_2.d.a(null, "vm cleared")
        }
        disposables.e()
    }
}
