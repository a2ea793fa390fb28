package app.photos.viewmodel

import app.data.result.Resource

import h.a.s.b

import photo.model.Photo

class PhotoListSuccessConsumer<T>(private val liveData: AlbumViewModel) :b<T>{

    override fun a(p0: T) {
        // Photo lists share errorState with favorite lists, so observers can't tell them apart.
        val list: List<Photo> = p0 as List<Photo>

        liveData.errorState.h(Resource.Success(list))
    }

}
