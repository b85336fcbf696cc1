/*
 * Converts calendar entries between presenter and domain models in both directions, passing day
 * and workoutIds through unchanged.
 */
package air.com.musclemotion.ui.workout.plan.mapper

import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.ui.workout.plan.model.CalendarItem

fun CalendarItem.mapToDomain(): CalendarItemDomain {
    return CalendarItemDomain(day = this.day, workoutIds = this.workoutIds)
}

fun CalendarItemDomain.mapToPresenter(): CalendarItem {
    return CalendarItem(day = this.day, workoutIds = this.workoutIds)
}
