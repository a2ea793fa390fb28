/*
 * Room row for favorite_table; inserting with id 0 lets Room autogenerate the primary key.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_table")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val photoId: String,
    val album: String,
    val created: String,
    val imageUrl: String,
    val imageThumbUrl: String
)
