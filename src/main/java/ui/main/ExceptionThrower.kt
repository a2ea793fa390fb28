/*
 * Error consumer that turns every received throwable into a thrown IllegalArgumentException.
 */
package ui.main

import io.reactivex.functions.Consumer

object ExceptionThrower : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throw IllegalArgumentException(throwable)
    }

}
