/*
 * Completion callback for a favorite delete: logs when a Timber tree is planted, then runs
 * onComplete.
 */
package app.photos.viewmodel

import timber.log.Timber

import io.reactivex.functions.Action

class DeleteFavoriteAction(private val onComplete: () -> Unit) : Action {
    override fun run() {
        if (Timber.treeCount() > 0) {
            Timber.d("delete fav success", *emptyArray())
        }
        onComplete()
    }
}
