/*
 * Room rows holding a stop value for each side and layer, collected by parent_id into
 * BodyPartEntityResult's sides.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key allows each side and layer pair at most once per parent.
 */
@Entity(
    primaryKeys = ["parent_id", "side_index", "layer_id"],
)
data class ExerciseBodySideEntity(
    @ColumnInfo("parent_id") val parentId: String,
    @ColumnInfo("side_index") val sideIndex: Int,
    @ColumnInfo("layer_id") val layerId: Int,
    @ColumnInfo("stop") val stop: Int
)
