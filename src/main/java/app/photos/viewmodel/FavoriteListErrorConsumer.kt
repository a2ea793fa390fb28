package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

class FavoriteListErrorConsumer<T>(private val viewModel: AlbumViewModel) : Consumer<T> {

    override fun accept(error: T) {
        val throwable: Throwable = error as Throwable
        // Errors go to the same favoritesState as successful favorite lists.
        viewModel.favoritesState.value = Resource.Error(throwable)
    }

}
