package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

class PhotoListErrorConsumer<T>(private val liveData: AlbumViewModel) :Consumer<T> {

    override fun accept(p0: T) {
        // Fails with a cast exception if given something that is not a Throwable.
        val throwable: Throwable = p0 as Throwable

        liveData.errorState.value = Resource.Error(throwable)
    }

}
