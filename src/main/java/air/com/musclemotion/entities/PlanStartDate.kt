/*
 * Adapts a plan and its editable start date to IStartDayItem, drawing id and title from the plan.
 */
package air.com.musclemotion.entities

import air.com.musclemotion.entities.workout.PlanEntity
import air.com.musclemotion.interfaces.IStartDayItem

data class PlanStartDate(private var startDate: String, var plan: PlanEntity) : IStartDayItem {
    /**
     * The !! throws NullPointerException when the plan has no id; getTitle does the same for a
     * missing name.
     */
    override fun getId(): String = plan.id!!

    override fun getStartDate(): String = startDate

    override fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    override fun getTitle(): String = plan.name!!
}
