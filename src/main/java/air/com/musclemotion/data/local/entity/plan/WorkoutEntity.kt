/*
 * Room table of workouts keyed by a string id, which StepEntity rows reference through parent_id;
 * deleting a workout cascades to those steps.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WorkoutEntity(
    @PrimaryKey val id: String,
    val name: String,
    val description: String,
    val comment: String,
    @ColumnInfo(name = "creator_id")
    val creatorId: String,
    @ColumnInfo(name = "display_id")
    val displayId: String,
    val date: String,
    val duration: String
)
