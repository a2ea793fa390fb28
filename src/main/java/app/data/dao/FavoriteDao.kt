/*
 * Room queries for favorite_table: a one-shot Single lookup by photoId, deletion by photoId, and a
 * Flowable listing every row with the newest id first.
 */
package app.data.dao

import androidx.room.Query
import app.data.entity.FavoriteEntity
import io.reactivex.Flowable
import io.reactivex.Single

interface FavoriteDao : BaseDao<FavoriteEntity> {
    @Query("SELECT * FROM favorite_table WHERE photoId = :photoId")
    fun findByPhotoId(photoId: String): Single<List<FavoriteEntity>>

    @Query("DELETE FROM favorite_table WHERE photoId = :photoId")
    fun deleteByPhotoId(photoId: String)

    @Query("SELECT * FROM favorite_table ORDER BY id DESC")
    fun findAll(): Flowable<List<FavoriteEntity>>
}
