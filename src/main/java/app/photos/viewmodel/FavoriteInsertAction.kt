/*
 * Completion action that logs a debug line when Timber has a tree, then runs the supplied
 * callback.
 */
package app.photos.viewmodel

import timber.log.Timber

class FavoriteInsertAction(private val onComplete: () -> Unit) :io.reactivex.functions.Action{
    override fun run() {
        if (Timber.treeCount() > 0){
            Timber.d("insert to fav success")
        }
        onComplete()
    }

}
