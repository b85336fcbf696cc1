/*
 * Stores start dates as plain strings tied to a plan; each row must name an existing plan and is
 * deleted with it.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Since the key pairs id with parent_id, the same id may recur under different plans.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = PlanEntity::class,
            parentColumns = ["id"],
            childColumns = ["parent_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["id", "parent_id"]
)
data class StartDateEntity(
    val id: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    val date: String
)
