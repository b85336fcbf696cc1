/*
 * Room relation result that loads one sub-muscle row with its description, parts, actions, videos
 * and origin record, each matched where the child's parent_id equals the sub-muscle's id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.Embedded
import androidx.room.Relation

data class SubMuscleResult(
    @Embedded val subMuscleEntity: SubMuscleEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val description: SubMuscleDescriptionEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val parts: List<SubMusclePartEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val actions: List<SubMuscleActionEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val videos: List<SubMuscleActionVideoEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val origin: SubMuscleOriginMuscleEntity
)
