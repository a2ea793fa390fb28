/*
 * Sends each received error to Timber after casting it to Throwable.
 */
package app.photos.viewmodel

import timber.log.Timber

object ErrorLogger : io.reactivex.functions.Consumer<Any?>{
    override fun accept(error: Any?) {
        Timber.e(error as Throwable)
    }
}
