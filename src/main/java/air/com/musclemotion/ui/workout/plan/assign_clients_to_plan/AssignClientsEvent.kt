/*
 * Events signalling either that assignment finished or that a starting day must be chosen.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan

sealed class AssignClientsEvent {

    object AssignCompleted : AssignClientsEvent()

    object NavigateToChooseStartingDay : AssignClientsEvent()

}
