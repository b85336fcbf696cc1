/*
 * Defines a closed set of plan actions and outcomes, each case carrying only the day number,
 * workout id or button event it needs, so a when over PlanEvent can be exhaustive without an else
 * branch.
 */
package air.com.musclemotion.ui.workout.plan

import air.com.musclemotion.ui.custom.plan_edit_action.ActionButtonEvent

sealed class PlanEvent {
    object PlanCopiedSuccessfully : PlanEvent()
    data class PasteWorkoutsToSelectedDay(val selectedDay: Int): PlanEvent()
    data class CopySelectedDayWorkouts(val selectedDay: Int): PlanEvent()
    object ClearSelection: PlanEvent()
    data class WorkoutCreatedSuccessfully(val workoutId: String): PlanEvent()
    data class WorkoutsPastedSuccessfully(val day: Int): PlanEvent()
    data class SelectFirstWorkoutCalendarDay(val day: Int, val workoutIds: List<String>): PlanEvent()
    data class DeleteWorkoutsByDay(val selectedDay: Int): PlanEvent()
    /**
     * The only case whose workout id may be null.
     */
    data class DeleteWorkoutsById(val workoutId: String?): PlanEvent()
    data class EditSelectedDayWorkouts(val selectedDay: Int): PlanEvent()
    data class CreateWorkoutAtSelectedDay(val selectedDay: Int): PlanEvent()
    data class SelectWorkoutFromList(val workoutId: String): PlanEvent()
    /**
     * This case and the next wrap an ActionButtonEvent rather than a day or an id.
     */
    data class RequireWorkoutListSelectedWorkoutId(val actionEvent: ActionButtonEvent): PlanEvent()
    data class RequireCalendarSelectedDay(val actionEvent: ActionButtonEvent): PlanEvent()
}
