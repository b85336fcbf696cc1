/*
 * Room table row giving the workout ids a plan schedules on one day.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key allows one row per plan and day, and deleting the parent PlanEntity cascades
 * to remove its calendar rows.
 */
@Entity(
    primaryKeys = ["parent_id", "day"],
    foreignKeys = [
        ForeignKey(
            entity = PlanEntity::class,
            parentColumns = ["id"],
            childColumns = ["parent_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * A parentId with no matching PlanEntity id breaks the foreign key, and workoutIds needs a type
 * converter.
 */
data class CalendarItemEntity(
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    val day: Int,
    @ColumnInfo(name = "workout_ids")
    val workoutIds: List<String>,
)
