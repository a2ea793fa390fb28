/*
 * Maps favorite rows to and from FavoriteEntity through a shared TableAccess helper. Inserts and
 * deletes go through its transactional writes. The single lookup is wrapped in
 * Single.fromCallable, so it queries only when subscribed. The full list is a Flowable that
 * queries again each time the favorite table changes.
 */
package app.data.dao

import android.database.Cursor
import app.data.entity.FavoriteEntity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * FavoriteDao over the `favorite` table.
 */
class FavoriteDaoImpl(db: AppDatabase) : FavoriteDao {
    private val favorites = TableAccess(db, "favorite")

    override fun insert(entity: FavoriteEntity) = insertAll(listOf(entity))

    override fun insertAll(entities: Iterable<FavoriteEntity>) =
        favorites.insertAll(entities.map { listOf(it.id, it.photoId, it.album, it.created, it.imageUrl, it.imageThumbUrl) })

    override fun findByPhotoId(photoId: String): Single<List<FavoriteEntity>> = Single.fromCallable {
        favorites.query("SELECT * FROM favorite WHERE photo_id = ?", arrayOf(photoId), ::toEntity)
    }

    override fun deleteByPhotoId(photoId: String) = favorites.delete("photo_id = ?", photoId)

    /**
     * Lists newest first by id, and each table change runs the query again and emits the whole
     * list.
     */
    override fun findAll(): Flowable<List<FavoriteEntity>> = favorites.observe {
        favorites.query("SELECT * FROM favorite ORDER BY id DESC", arrayOf(), ::toEntity)
    }

    private fun toEntity(cursor: Cursor) = FavoriteEntity(
        cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.text("photo_id"), cursor.text("album"),
        cursor.text("created"), cursor.text("path"), cursor.text("thumb")
    )
}
