/*
 * Lets the list adapter read the selected trainee ids and report checkbox taps.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.clients_list_to_assign.adapter

interface AssignClientCallbacks {
    val selectedClients: List<String>
    fun checkboxStateChanged(traineeId: String)
}
