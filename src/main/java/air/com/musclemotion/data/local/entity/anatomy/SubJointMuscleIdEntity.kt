/*
 * Room row linking one muscle id to an action within a plane of a parent.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key includes the muscle id, so one action can list many muscles.
 */
@Entity(primaryKeys = ["parent_id", "plane_id", "action_id", "id"])
data class SubJointMuscleIdEntity(
    @ColumnInfo("parent_id") val parentId: String,
    @ColumnInfo("plane_id") val planeId: String,
    @ColumnInfo("action_id") val actionId: String,

    @ColumnInfo("id") val muscleId: String
)
