package photo.remote

import h.a.b
import h.a.d
import h.a.k_2
import h.a.o_2
import photo.model.Photo

/**
 * Photo storage; save and delete return completion-style results, queries return streams of lists.
 */
interface PhotoRepository {
    fun getPhoto(photoId: String, album: String): k_2<List<Photo>>
    fun searchPhotos(query: String): d<List<Photo>>
    fun savePhoto(photo: Photo) : b
    fun deletePhoto(photo: Photo) : b
    fun getAlbumPhotos(albumName: String): o_2<List<Photo>>
    fun getFavorites(): d<List<Photo>>
    fun countPhotos(albumName: String): o_2<Int>
}
