package app.photos.viewmodel

import a.g.b.c.f.a.d0
import app.config.WallpaperSettings
import app.data.result.Resource
import app.photos.view.scheduler.ReviewSource
import f.q.p_2
import photo.model.Photo
import photo.remote.PhotoRepository
import ui.base.BaseViewModel

/**
 * Loads an album's photos and, when the first result is short, requests a follow-up page derived
 * from the result size.
 */
class AlbumViewModel(private val photoRepository: PhotoRepository, private val schedulerProvider: ReviewSource) : BaseViewModel() {
    val photosState = p_2<app.data.result.Resource<List<Photo>>>()

    val errorState = p_2<app.data.result.Resource<List<Photo>>>()

    fun loadAlbum(album:String){
        photosState.h(app.data.result.Resource.Loading())
        disposables.c(
            d0.S0(photoRepository.searchPhotos(album.toLowerCase()), schedulerProvider).b(
                h.a.s.b<List<Photo>> {
                    photosState.h(Resource.Success(it))

                    if (it.isEmpty()) {
                        // With an empty list this is always 1, so the follow-up query is the album
                        // name plus "1".
                        val nextPage = it.size + 1

                        loadPhotos(album + nextPage.toString())
                    } else {
                        if (it.size < WallpaperSettings.pageSizeLarge) {
                            // Example with pageSizeSmall 10: 23 photos gives ceil(2.3) + 1 = 4, so
                            // album + "4" is loaded.
                            val diff = Math.ceil(it.size.toDouble() / WallpaperSettings.pageSizeSmall).toInt() + 1

                            loadPhotos(album + diff)
                        }
                    }
                },
                FunctionConsumer(::onError)
            )
        )
    }

    /**
     * Reports only the localized message, and only when the logger has at least one sink; the
     * throwable itself is dropped.
     */
    override fun onError(error:Throwable){
        if (p.a.a_2.b() > 0){
            p.a.a_2.d.d(null, error.localizedMessage)
        }
    }

    private fun loadPhotos(album:String) {
        disposables.c(
            photoRepository.getPhoto(WallpaperSettings.shadow, album.toLowerCase())
                .b(
                    schedulerProvider.ui()
                )
                .f(schedulerProvider.io())
                .c(
                    PhotosLoadedConsumer,
                    FunctionConsumer(::onError)
                )
        )
    }
}
