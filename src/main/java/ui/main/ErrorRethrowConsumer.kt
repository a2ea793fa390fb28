/*
 * Rx error handler that rethrows any error wrapped in an IllegalArgumentException.
 */
package ui.main

import io.reactivex.functions.Consumer

object ErrorRethrowConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        throw IllegalArgumentException(t)
    }
}
