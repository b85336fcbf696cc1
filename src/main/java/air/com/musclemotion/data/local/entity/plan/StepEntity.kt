/*
 * Stores the ordered steps of a workout as a Room table, tied to WorkoutEntity by parent_id, so
 * deleting a workout row also deletes all of its steps.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key means an index is unique only within one parent workout, so two workouts can
 * each have a step 0.
 */
@Entity(
    primaryKeys = ["parent_id", "index"],
    foreignKeys = [
        ForeignKey(
            entity = WorkoutEntity::class,
            childColumns = ["parent_id"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
data class StepEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    val index: Int,
    val type: String,
    @ColumnInfo(name = "item_id")
    val itemId: String?,
    @ColumnInfo(name = "item_ids")
    val itemIds: List<String>?,
    val multiple: Int
)
