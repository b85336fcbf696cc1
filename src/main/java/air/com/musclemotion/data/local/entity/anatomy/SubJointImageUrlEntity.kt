/*
 * Room row attaching one image URL to a parent id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Each URL can appear only once per parent.
 */
@Entity(primaryKeys = ["parent_id", "url"])
data class SubJointImageUrlEntity(
    @ColumnInfo("parent_id") val parentId: String,

    @ColumnInfo("url") val imageUrl: String
)
