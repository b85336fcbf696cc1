/*
 * Actions within a plane for a sub-joint, with a display name, an optional thumbnail, a
 * coming-soon flag, muscle ids and a sort order.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The parent, plane and action ids together identify a row, so the same action may repeat under
 * other planes.
 */
@Entity(primaryKeys = ["parent_id", "plane_id", "action_id"])
data class SubJointActionPlaneEntity constructor(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "plane_id")
    val planeId: String,
    @ColumnInfo(name = "action_id")
    val actionId: String,

    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "thumbnail_image_url")
    val thumbnailImageUrl: String?,
    @ColumnInfo(name = "comingsoon")
    val comingsoon: Boolean,
    @ColumnInfo(name = "muscle_ids")
    val muscleIds: List<String>,
    @ColumnInfo(name = "order")
    val order: Int
)
