/*
 * Pairs one exercise row with all video rows whose parent_id matches the exercise id, loaded
 * together by Room as a relation.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.Embedded
import androidx.room.Relation

data class ExerciseFullResult(
    @Embedded val exercise: ExerciseFullEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val videos: List<ExerciseVideoEntity>
)
