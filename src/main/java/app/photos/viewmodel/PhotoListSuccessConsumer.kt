package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

import photo.model.Photo

class PhotoListSuccessConsumer<T>(private val viewModel: AlbumViewModel) :Consumer<T>{

    override fun accept(value: T) {
        // Favorite lookups share favoritesState with favorite lists, so observers can't tell them apart.
        val list: List<Photo> = value as List<Photo>

        viewModel.favoritesState.value = Resource.Success(list)
    }

}
