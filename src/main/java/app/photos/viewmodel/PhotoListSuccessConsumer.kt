package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

import photo.model.Photo

class PhotoListSuccessConsumer<T>(private val liveData: AlbumViewModel) :Consumer<T>{

    override fun accept(p0: T) {
        // Photo lists share errorState with favorite lists, so observers can't tell them apart.
        val list: List<Photo> = p0 as List<Photo>

        liveData.errorState.value = Resource.Success(list)
    }

}
