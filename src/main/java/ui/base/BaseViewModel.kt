/*
 * Base ViewModel that owns one CompositeDisposable for subclass subscriptions and clears them all
 * when the ViewModel is cleared.
 */
package ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        if (Timber.treeCount() > 0) {
            Timber.d("vm cleared")
        }
        disposables.clear()
    }
}
