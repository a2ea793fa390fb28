/*
 * Error consumer for photo list requests; it publishes the Throwable as Error on the view model's
 * favoritesState.
 */
package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

class PhotoListErrorConsumer<T>(private val viewModel: AlbumViewModel) :Consumer<T> {

    override fun accept(error: T) {
        val throwable: Throwable = error as Throwable

        viewModel.favoritesState.value = Resource.Error(throwable)
    }

}
