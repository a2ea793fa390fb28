package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cached photo rows; photoId is not unique, so repeats can build up.
 */
@Entity(tableName = "photo_table")
data class PhotoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val photoId: String,
    val album: String,
    val created: String,
    val imageUrl: String,
    val imageThumbUrl: String
)
