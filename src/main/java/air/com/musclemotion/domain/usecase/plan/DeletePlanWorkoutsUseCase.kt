/*
 * Suspending contract that removes chosen workouts from one calendar day of a plan.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.CalendarItemDomain

interface DeletePlanWorkoutsUseCase {
    suspend operator fun invoke(
        planId: String,
        calendarItemDomain: CalendarItemDomain,
        workoutsIdToDelete: List<String>
    )
}
