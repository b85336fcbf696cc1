/*
 * Closed set of client edit screen events: object cases are bare signals, while data cases carry
 * plan ids, a day with workout ids, one workout or toast text.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.ui.workout.plan.model.Workout

sealed class ClientEvent {
    data class SendSelectedDayWorkoutsPlans(val planIds: List<String>) : ClientEvent()

    data class SelectedDayAtCalendar(val day: String, val workoutIds: List<String>) : ClientEvent()

    object RequireSelectedWorkoutsFromPlansAtWorkoutSchedule : ClientEvent()

    object RequireSelectedWorkoutsFromPlansAtWorkoutList : ClientEvent()

    object ClearSelection : ClientEvent()

    data class SelectedWorkoutAtWorkoutsList(val workout: Workout) : ClientEvent()

    data class ShowToast(val message: String) : ClientEvent()

}
