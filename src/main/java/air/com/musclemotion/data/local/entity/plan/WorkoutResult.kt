/*
 * Room query result: one workout row with its steps, items and sets, each list gathered from rows
 * whose parent_id equals the workout's id.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A workout with no matching child rows gets an empty list.
 */
data class WorkoutResult(
    @Embedded val workoutEntity: WorkoutEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id",
    )
    val steps: List<StepEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val items: List<WorkoutItemEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val sets: List<SetEntity>,
)
