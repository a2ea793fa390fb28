/*
 * RxJava error consumer that rethrows any throwable wrapped in IllegalArgumentException.
 */
package ui.main

import io.reactivex.functions.Consumer

object ErrorRethrower : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        throw IllegalArgumentException(t)
    }
}
