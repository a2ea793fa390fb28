package app.photos.viewmodel

import app.data.result.Resource

import h.a.s.b

import photo.model.Photo

class FavoriteListSuccessConsumer<T>(private val liveData: AlbumViewModel) : b<T> {

    override fun a(p0: T) {
        // The cast is unchecked, so a wrong element type only fails later, when an element is
        // read.
        val list: List<Photo> = p0 as List<Photo>
        liveData.errorState.h(Resource.Success(list))
    }

}
