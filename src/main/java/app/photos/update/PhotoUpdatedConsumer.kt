/*
 * Ignores each emitted value and logs a debug line only when a Timber tree is planted.
 */
package app.photos.update

import timber.log.Timber

object PhotoUpdatedConsumer : io.reactivex.functions.Consumer<Any?> {
    override fun accept(obj: Any?) {
        if (Timber.treeCount() > 0) {
            Timber.d("Photo updated")
        }
    }
}
