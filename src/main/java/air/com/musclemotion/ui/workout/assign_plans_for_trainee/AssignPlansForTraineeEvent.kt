/*
 * Defines the one-time events this assign-plans screen emits to its view.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee

sealed class AssignPlansForTraineeEvent {
    object AssignCompleted : AssignPlansForTraineeEvent()
}
