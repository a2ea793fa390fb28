/*
 * Maps photo rows to and from PhotoEntity through TableAccess. The count runs once per
 * subscription through Single.fromCallable. The album listing is a Flowable that runs its query
 * again each time the photo table changes.
 */
package app.data.dao

import android.database.Cursor
import app.data.entity.PhotoEntity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.db.AppDatabase
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * PhotoDao over the `photo` table.
 */
class PhotoDaoImpl(db: AppDatabase) : PhotoDao {
    private val photos = TableAccess(db, "photo")

    override fun insert(entity: PhotoEntity) = insertAll(listOf(entity))

    override fun insertAll(entities: Iterable<PhotoEntity>) =
        photos.insertAll(entities.map { listOf(it.id, it.photoId, it.album, it.created, it.imageUrl, it.imageThumbUrl) })

    override fun countByAlbum(album: String): Single<Int> = Single.fromCallable {
        // The album matches as a substring through LIKE, so "lisa" also counts rows of "lisa-hd".
        // COUNT(*) always returns one row, which is read at index 0.
        photos.query("SELECT COUNT(*) FROM photo WHERE album LIKE '%' || ? || '%'", arrayOf(album)) { it.getInt(0) }[0]
    }

    override fun findByAlbum(album: String): Flowable<List<PhotoEntity>> = photos.observe {
        // Rows come in random order, at most 1000 per emission, so two emissions can differ in
        // order even when no row changed.
        photos.query("SELECT * FROM photo WHERE album LIKE '%' || ? || '%' ORDER BY RANDOM() LIMIT 1000", arrayOf(album), ::toEntity)
    }

    private fun toEntity(cursor: Cursor) = PhotoEntity(
        cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.text("photo_id"), cursor.text("album"),
        cursor.text("created"), cursor.text("path"), cursor.text("thumb")
    )
}
