/*
 * Success consumer that casts the emitted value to a Photo list and publishes it as Success on
 * favoritesState.
 */
package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

import photo.model.Photo

class FavoriteListSuccessConsumer<T>(private val viewModel: AlbumViewModel) : Consumer<T> {

    override fun accept(value: T) {
        val list: List<Photo> = value as List<Photo>
        viewModel.favoritesState.value = Resource.Success(list)
    }

}
