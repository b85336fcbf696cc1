/*
 * Numbered stops belonging to a bone.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key keeps each stop number unique within one parent.
 */
@Entity(primaryKeys = ["parent_id", "stop"])
data class BoneStopEntity constructor(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "stop")
    val stop: Int
)
