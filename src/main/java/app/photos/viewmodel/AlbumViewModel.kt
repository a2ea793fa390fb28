/*
 * Loads album photos and manages favorites through a PhotoRepository, publishing album results to
 * LiveData. Every call subscribes on the io scheduler, delivers on the ui scheduler and adds its
 * subscription to disposables. loadAlbum posts Loading, then Success with the search result, and
 * may start a follow-up fetch keyed by album name plus page number, whose result is only logged.
 * Errors from both the search and that fetch end in photosState as Error. Favorite calls hand
 * their results to small consumer classes built from this instance or from a completion callback.
 */
package app.photos.viewmodel

import timber.log.Timber

import app.config.WallpaperSettings
import app.data.result.Resource
import app.photos.update.PhotoUpdatedConsumer
import app.photos.view.review.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import photo.model.Photo
import photo.remote.PhotoRepository
import ui.base.BaseViewModel

class AlbumViewModel(private val photoRepository: PhotoRepository, private val schedulerProvider: SchedulerProvider) : BaseViewModel() {
    val photosState = MutableLiveData<app.data.result.Resource<List<Photo>>>()

    val favoritesState = MutableLiveData<app.data.result.Resource<List<Photo>>>()

    fun loadAlbum(album:String){
        // setValue must run on the main thread, so loadAlbum must be called from it.
        photosState.value = app.data.result.Resource.Loading()
        disposables.add(
            photoRepository.searchPhotos(album.toLowerCase()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
                io.reactivex.functions.Consumer<List<Photo>> {
                    photosState.value = Resource.Success(it)

                    // An empty result asks for page 1, the size 0 plus 1, appended to the name, so
                    // "cats" becomes "cats1".
                    if (it.isEmpty()) {
                        val nextPage = it.size + 1

                        loadPhotos(album + nextPage.toString())
                    } else {
                        if (it.size < WallpaperSettings.pageSizeLarge) {
                            // With pageSizeSmall at 10 and 25 results, ceil(2.5) + 1 = 3, so
                            // "cats3" is fetched; a result of pageSizeLarge or more fetches
                            // nothing.
                            val nextPage = Math.ceil(it.size.toDouble() / WallpaperSettings.pageSizeSmall).toInt() + 1

                            loadPhotos(album + nextPage)
                        }
                    }
                },
                FunctionConsumer(::onError)
            )
        )
    }

    /**
     * Logs the localized message when the logger has at least one sink, and hands the error to
     * photosState, so the grid stops its spinner.
     */
    fun onError(error:Throwable){
        if (Timber.treeCount() > 0){
            Timber.e(error.localizedMessage)
        }
        photosState.value = Resource.Error(error)
    }

    /**
     * Success is only logged by PhotoUpdatedConsumer, but an error goes through onError and
     * replaces any earlier Success in photosState.
     */
    private fun loadPhotos(album:String) {
        disposables.add(
            photoRepository.getPhoto(WallpaperSettings.shadow, album.toLowerCase())
                .observeOn(
                    schedulerProvider.ui()
                )
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    PhotoUpdatedConsumer,
                    FunctionConsumer(::onError)
                )
        )
    }

    fun loadFavorite(photoId: String) {
        disposables.add(
            photoRepository.getFavoritesByPhotoId(photoId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(PhotoListSuccessConsumer(this), PhotoListErrorConsumer(this))
        )
    }

    /**
     * onComplete runs on the ui scheduler only after the insert completes; a failure is just
     * logged and onComplete is never called.
     */
    fun saveFavPhoto(photo: Photo, onComplete: () -> Unit) {
        disposables.add(
            photoRepository.saveFavorite(photo)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(FavoriteInsertAction(onComplete), ErrorLogger)
        )
    }

    /**
     * Follows saveFavPhoto: onComplete runs only on success, and failures go to ErrorLogConsumer.
     */
    fun deleteFavoritePhoto(photo: Photo, onComplete: () -> Unit) {
        disposables.add(
            photoRepository.deleteFavorite(photo)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(DeleteFavoriteAction(onComplete), ErrorLogConsumer)
        )
    }

    fun fetchListFavorite() {
        disposables.add(
            photoRepository.getFavorites()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(FavoriteListSuccessConsumer(this), FavoriteListErrorConsumer(this))
        )
    }
}
