/*
 * Room loads one body part with three child lists (layers, sides and clickable areas), each
 * holding the rows whose parent_id equals the body part's id.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.Embedded
import androidx.room.Relation

/**
 * If a body part has no child rows of one kind, that list is empty and the body part is still
 * returned.
 */
data class BodyPartEntityResult(
    @Embedded val bodyPartEntity: BodyPartEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id",
    )
    val layers: List<LayerEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id",
    )
    val sides: List<ExerciseBodySideEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id",
    )
    val clickables: List<ExerciseBodyAreaEntity>
)
