package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

class FavoriteListErrorConsumer<T>(private val liveData: AlbumViewModel) : Consumer<T> {

    override fun accept(p0: T) {
        val throwable: Throwable = p0 as Throwable
        // Errors go to the same errorState as successful favorite lists.
        liveData.errorState.value = Resource.Error(throwable)
    }

}
