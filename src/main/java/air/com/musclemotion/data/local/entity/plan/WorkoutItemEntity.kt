/*
 * Room table of the entries in a workout, each tied to its parent WorkoutEntity row through
 * parent_id; deleting that parent removes its entries by cascade.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * With the key spanning id and parent_id, one entry id can recur under different workouts, but a
 * repeat within a single workout conflicts.
 */
@Entity(
    primaryKeys = ["id", "parent_id"],
    foreignKeys = [ForeignKey(
        parentColumns = ["id"],
        childColumns = ["parent_id"],
        entity = WorkoutEntity::class,
        onDelete = ForeignKey.CASCADE,
    )]
)
data class WorkoutItemEntity(
    val id: String,
    @ColumnInfo("parent_id")
    val parentId: String,
    val type: String,
    @ColumnInfo("exercise_id")
    val exerciseId: String?,
    val name: String?,
    @ColumnInfo("thumbnail_image_url")
    val thumbUrl: String?,
    @ColumnInfo("creator_id")
    val creatorId: String?,
    @ColumnInfo("display_id")
    val displayId: Int,
    val description: String?,
    val text: String?,
    val duration: Int,
    @ColumnInfo("general_exercise_id")
    val generalExerciseId: String?,
)
