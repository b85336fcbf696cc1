/*
 * Describes one Room table row for an interested item, with a title, an image URL, a chapter and a
 * separate item id.
 */
package air.com.musclemotion.data.local.entity.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class, and the string id must be unique
 * per row.
 */
@Entity
data class InterestedItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "chapter")
    val chapter: String,
    @ColumnInfo(name = "item_id")
    val itemId: String
)
