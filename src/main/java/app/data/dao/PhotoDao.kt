/*
 * Room queries on photo_table that match album as a substring through LIKE; findByAlbum returns at
 * most 1000 rows in random order.
 */
package app.data.dao

import androidx.room.Query
import app.data.entity.PhotoEntity
import io.reactivex.Flowable
import io.reactivex.Single

interface PhotoDao : BaseDao<PhotoEntity> {
    @Query("SELECT COUNT(*) FROM photo_table WHERE album LIKE '%' || :album || '%'")
    fun countByAlbum(album: String): Single<Int>

    @Query("SELECT * FROM photo_table  WHERE album LIKE '%' || :album || '%' ORDER BY RANDOM() LIMIT 1000")
    fun findByAlbum(album: String): Flowable<List<PhotoEntity>>
}
