/*
 * Implements PhotoRepository over a remote ApiService and two Room DAOs. getPhoto fetches a
 * board's pins and caches every non-empty page into photo_table, which countPhotos and
 * searchPhotos later read. Favorites are written and removed through deferred Completables and
 * read back through mapper objects. Album strings are normalized with the same rule on every write
 * and lookup so the stored keys line up.
 */
package app.data.repository

import app.data.dao.FavoriteDao
import app.data.dao.PhotoDao
import app.data.entity.FavoriteEntity
import app.data.entity.PhotoEntity
import photo.model.Photo
import photo.remote.PhotoRepository
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.ListPhotoPinterestResponse
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service.ApiService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class PhotoRepositoryImpl(
    private val apiService: ApiService,
    private val photoDao: PhotoDao,
    private val favoriteDao: FavoriteDao
) : PhotoRepository {

    /**
     * Applies the same normalization as stored rows, so "Lisa HD" counts rows whose album contains
     * "Lisa-HD".
     */
    override fun countPhotos(album: String): Single<Int> =
        photoDao.countByAlbum(album.replace("\\d".toRegex(), "").replace(" ", "-"))

    /**
     * The insert runs only when the Completable is subscribed, and it runs on the subscribing
     * thread.
     */
    override fun saveFavorite(photo: Photo): Completable = Completable.fromAction {
        favoriteDao.insert(
            FavoriteEntity(
                id = 0,
                photoId = photo.photoId,
                // stored album: digits removed, spaces turned into dashes
                album = photo.album.replace("\\d".toRegex(), "").replace(" ", "-"),
                created = photo.created,
                imageUrl = photo.path,
                imageThumbUrl = photo.thumbnail
            )
        )
    }

    /**
     * Deletes every favorite row with this photoId, including duplicates saved more than once.
     */
    override fun deleteFavorite(photo: Photo): Completable = Completable.fromAction {
        favoriteDao.deleteByPhotoId(photo.photoId)
    }

    /**
     * All three mappers copy fields in Photo's constructor order, so album comes back in its
     * normalized, dashed form.
     */
    private object PhotoEntityMapper :
        Function<List<PhotoEntity>, List<Photo>> {
        override fun apply(list: List<PhotoEntity>): List<Photo> =
            list.map { Photo(it.photoId, it.album, it.created, it.imageUrl, it.imageThumbUrl) }
    }

    private object FavoriteByIdMapper :
        Function<List<FavoriteEntity>, List<Photo>> {
        override fun apply(list: List<FavoriteEntity>): List<Photo> =
            list.map { Photo(it.photoId, it.album, it.created, it.imageUrl, it.imageThumbUrl) }
    }

    private object FavoriteAllMapper :
        Function<List<FavoriteEntity>, List<Photo>> {
        override fun apply(list: List<FavoriteEntity>): List<Photo> =
            list.map { Photo(it.photoId, it.album, it.created, it.imageUrl, it.imageThumbUrl) }
    }

    /**
     * Looks up favorites by photoId; an empty list means not favorited.
     */
    override fun getFavoritesByPhotoId(photoId: String): Single<List<Photo>> =
        favoriteDao.findByPhotoId(photoId).map(FavoriteByIdMapper)

    /**
     * Emits again whenever Room sees favorite_table change.
     */
    override fun getFavorites(): Flowable<List<Photo>> =
        favoriteDao.findAll().map(FavoriteAllMapper)

    /**
     * Digits are dropped and spaces become dashes to match stored albums, e.g. "Lisa 2 HD" becomes
     * "Lisa--HD".
     */
    override fun searchPhotos(album: String): Flowable<List<Photo>> =
        photoDao.findByAlbum(album.replace("\\d".toRegex(), "").replace(" ", "-")).map(PhotoEntityMapper)

    /**
     * Every Photo gets the caller's raw album name, and its created field holds the board
     * description.
     */
    private class PinterestResponseMapper(
        private val album: String
    ) : Function<ListPhotoPinterestResponse, List<Photo>> {

        override fun apply(response: ListPhotoPinterestResponse): List<Photo> =
            response.data.pins.map {
                // Copied to a local so that the null check below smart-casts embed.src.
                val embed = it.embed
                Photo(
                    photoId = it.id,
                    album = album,
                    created = response.data.board.description,
                    path = if (embed == null) it.images.x564.url.replace("564x", "1200x") else embed.src,
                    thumbnail = if (embed == null) it.images.x564.url.replace("564x", "474x") else embed.src
                )
            }
    }

    /**
     * The request only dashes spaces, while the cache also drops digits, so "Lisa 2 HD" is
     * requested as "Lisa-2-HD" but stored as "Lisa--HD".
     */
    override fun getPhoto(username: String, album: String): Observable<List<Photo>> =
        apiService.getPhoto(username, album.replace(" ", "-"))
            .map(PinterestResponseMapper(album))
            .doOnNext { list ->
                if (list.isNotEmpty()) {
                    // Because caching happens inside doOnNext, a failing insert becomes an onError
                    // for the whole Observable.
                    photoDao.insertAll(list.map {
                        PhotoEntity(
                            id = 0,
                            photoId = it.photoId,
                            album = it.album.replace("\\d".toRegex(), "").replace(" ", "-"),
                            created = it.created,
                            imageUrl = it.path,
                            imageThumbUrl = it.thumbnail
                        )
                    })
                }
            }
}
