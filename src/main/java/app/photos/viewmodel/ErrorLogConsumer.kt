/*
 * Error consumer that only logs; the value must be a Throwable or the cast throws.
 */
package app.photos.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer: Consumer<Any?> {
    override fun accept(error: Any?) {
        val throwable: Throwable = error as Throwable
        Timber.e(throwable)
    }
}
