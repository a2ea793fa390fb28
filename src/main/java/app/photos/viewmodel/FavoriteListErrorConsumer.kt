package app.photos.viewmodel

import app.data.result.Resource

import h.a.s.b

class FavoriteListErrorConsumer<T>(private val liveData: AlbumViewModel) : b<T> {

    override fun a(p0: T) {
        val throwable: Throwable = p0 as Throwable
        // Errors go to the same errorState as successful favorite lists.
        liveData.errorState.h(Resource.Error(throwable))
    }

}
