package photo.remote

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import photo.model.Photo

/**
 * Photo storage; saving and deleting favorites return completion-style results, queries return
 * streams of lists.
 */
interface PhotoRepository {
    fun getPhoto(username: String, album: String): Observable<List<Photo>>
    fun searchPhotos(query: String): Flowable<List<Photo>>
    fun saveFavorite(photo: Photo) : Completable
    fun deleteFavorite(photo: Photo) : Completable
    fun getFavoritesByPhotoId(photoId: String): Single<List<Photo>>
    fun getFavorites(): Flowable<List<Photo>>
    fun countPhotos(albumName: String): Single<Int>
}
