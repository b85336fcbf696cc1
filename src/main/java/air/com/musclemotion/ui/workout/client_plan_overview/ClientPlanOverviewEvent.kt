/*
 * Selection events for a client plan overview: a calendar day's workout ids, one listed workout,
 * or a cleared selection.
 */
package air.com.musclemotion.ui.workout.client_plan_overview

sealed class ClientPlanOverviewEvent {
    data class SelectedDayAtCalendar(val workoutIds: List<String>) : ClientPlanOverviewEvent()
    data class SelectedWorkoutAtWorkoutsList(val workoutId: String) : ClientPlanOverviewEvent()
    object ClearSelection : ClientPlanOverviewEvent()
}
