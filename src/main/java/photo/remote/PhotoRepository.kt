package photo.remote

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import photo.model.Photo

/**
 * Photo storage; save and delete return completion-style results, queries return streams of lists.
 */
interface PhotoRepository {
    fun getPhoto(photoId: String, album: String): Observable<List<Photo>>
    fun searchPhotos(query: String): Flowable<List<Photo>>
    fun savePhoto(photo: Photo) : Completable
    fun deletePhoto(photo: Photo) : Completable
    fun getAlbumPhotos(albumName: String): Single<List<Photo>>
    fun getFavorites(): Flowable<List<Photo>>
    fun countPhotos(albumName: String): Single<Int>
}
