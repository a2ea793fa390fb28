package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

import photo.model.Photo

class FavoriteListSuccessConsumer<T>(private val liveData: AlbumViewModel) : Consumer<T> {

    override fun accept(p0: T) {
        // The cast is unchecked, so a wrong element type only fails later, when an element is
        // read.
        val list: List<Photo> = p0 as List<Photo>
        liveData.errorState.value = Resource.Success(list)
    }

}
