/*
 * Room rows that tie an area image to a muscle, gathered by parent_id into BodyPartEntityResult's
 * clickables.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Uniqueness covers parent, id, layer and side together, so one id can repeat across layers or
 * sides.
 */
@Entity(
    primaryKeys = ["parent_id", "id", "layer_id", "side_index"]
)
data class ExerciseBodyAreaEntity(
    @ColumnInfo("parent_id") val parentId: String,
    val id: Int,
    @ColumnInfo("layer_id") val layerId: Int,
    @ColumnInfo("side_index") val sideIndex: Int,
    @ColumnInfo("area_image_url") val areaImage: String,
    @ColumnInfo("muscle_id") val muscleId: String,
    @ColumnInfo("body_part_id") val bodyPartId: String,
    @ColumnInfo("muscle_name") val muscleName: String
)
