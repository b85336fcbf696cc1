/*
 * Plan row bundled with its calendar items and start dates, which Room loads wherever a child's
 * parent_id equals the plan id.
 */
package air.com.musclemotion.data.local.entity.plan

import androidx.room.Embedded
import androidx.room.Relation

data class PlanResult(
    @Embedded
    val planEntity: PlanEntity,

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val calendar: List<CalendarItemEntity>,

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val startDates: List<StartDateEntity>,
)
