/*
 * Passes each non-null plan's calendar to the dialog's calendar view and ignores null emissions.
 */
package air.com.musclemotion.ui.workout.plan.dialog

import air.com.musclemotion.ui.workout.plan.model.Plan
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarWorkoutsCollector constructor(
    private val dialog: AddWorkoutDialog
) : FlowCollector<Plan?> {

    override suspend fun emit(value: Plan?) {
        value?.let { dialog.binding.calendarView.setWorkouts(value.calendar) }
    }
}
