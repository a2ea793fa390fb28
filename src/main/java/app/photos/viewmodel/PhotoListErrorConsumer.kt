package app.photos.viewmodel

import app.data.result.Resource

import h.a.s.b

class PhotoListErrorConsumer<T>(private val liveData: AlbumViewModel) :b<T> {

    override fun a(p0: T) {
        // Fails with a cast exception if given something that is not a Throwable.
        val throwable: Throwable = p0 as Throwable

        liveData.errorState.h(Resource.Error(throwable))
    }

}
