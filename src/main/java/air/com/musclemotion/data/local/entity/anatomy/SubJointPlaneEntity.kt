/*
 * Room row naming one plane of a parent, with an order value.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key allows each plane id only once per parent.
 */
@Entity(primaryKeys = ["parent_id", "plane_id"])
data class SubJointPlaneEntity(
    @ColumnInfo("parent_id") val parentId: String,
    @ColumnInfo("plane_id") val planeId: String,

    @ColumnInfo("name") val name: String,
    @ColumnInfo("order") val order: Int
)
