/*
 * Room table holding one row per plan, keyed by its string id; start-date rows reference this id
 * and are deleted with the plan by cascade.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
data class PlanEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "creator_id") val creatorId: String,
    @ColumnInfo(name = "display_id") val displayId: Long,
    val name: String,
    val type: String,
    val description: String,
    val comment: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    @ColumnInfo(name = "thumbnail_image_url") val thumbUrl: String,
    @ColumnInfo(name = "number_of_weeks") val numberOfWeeks: Int,
    @ColumnInfo(name = "is_paid") val isPaid: Boolean,
    @ColumnInfo(name = "coach_name") val coachName: String?,
    val trainees: List<String>
)
