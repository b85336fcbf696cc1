/*
 * Room entity describing one stored collection folder; its id is the parent key that
 * CollectionFolderFileEntity rows point at through parent_id.
 */
package air.com.musclemotion.data.local.entity.collection

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed on id alone, so saving a folder whose id already exists collides with the stored row.
 */
@Entity(primaryKeys = ["id"])
data class CollectionFolderEntity(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "createdAt") val createdAt: Long,
    @ColumnInfo(name = "updatedAt") val updatedAt: Long,
    @ColumnInfo(name = "vertical_id") val verticalId: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "chapter") val chapter: String,
    @ColumnInfo(name = "is_default") val isDefault: Boolean,
    @ColumnInfo(name = "section") val section: String,
    @ColumnInfo(name = "revision_index") val revisionIndex: Long,
    @ColumnInfo(name = "type") val type: String,
)
