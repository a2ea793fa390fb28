/*
 * Logs each received error through Timber, casting it to Throwable first.
 */
package app.photos.update

import timber.log.Timber

object UpdateErrorLogger : io.reactivex.functions.Consumer<Any?> {
    override fun accept(error: Any?) {
        Timber.e(error as Throwable)
    }
}
