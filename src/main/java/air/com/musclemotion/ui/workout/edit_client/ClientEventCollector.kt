/*
 * Turns client-screen events into bottom sheets or plan editing on the fragment. A calendar day
 * shows the already loaded workouts whose ids the event lists. A workout picked from the list
 * shows alone, dated by its sort date or an empty string.
 */
package air.com.musclemotion.ui.workout.edit_client

import kotlinx.coroutines.flow.FlowCollector

internal class ClientEventCollector(
    private val fragment: ClientEditFragment
) : FlowCollector<ClientEvent> {
    override suspend fun emit(value: ClientEvent) {
        when (value) {
            is ClientEvent.SelectedDayAtCalendar -> {
                val date = value.day
                val workouts = fragment.viewModel.workouts.value
                    .filter { it.id in value.workoutIds }
                fragment.prepareAndShowWorkoutBottomSheet(date, workouts)
            }

            is ClientEvent.SelectedWorkoutAtWorkoutsList -> {
                val date = value.workout.dateForSorting.orEmpty()
                val workouts = listOf(value.workout)
                fragment.prepareAndShowWorkoutBottomSheet(date, workouts)
            }

            is ClientEvent.SendSelectedDayWorkoutsPlans -> {
                // planIds needs at least one entry, since first() throws on an empty list. Several
                // ids open a choice dialog, and a single non-null id opens that plan for editing.
                val planId = value.planIds.first()
                when (value.planIds.size > 1) {
                    true -> {
                        fragment.showEditPlanDialog(planIds = value.planIds)
                    }
                    false -> if (planId != null) fragment.onPlanEditClicked(planId)
                }
            }

            else -> Unit
        }
    }
}
