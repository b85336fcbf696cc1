/*
 * Stores one row per numbered set of a workout item, with optional rest, load, time, distance and
 * text values.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A set must match a workout item on both id and parent_id, and deleting that item deletes its
 * sets; the composite key allows only one row per index for each item.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = WorkoutItemEntity::class,
            parentColumns = ["id", "parent_id"],
            childColumns = ["workout_item_id", "parent_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["parent_id", "workout_item_id", "index"]
)
data class SetEntity(
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "workout_item_id") val workoutItemId: String,
    val index: Int,
    val rest: Int?,
    val reps: Int,
    val load: Float?,
    val time: Int?,
    val distance: Int?,
    val text: String?
)
