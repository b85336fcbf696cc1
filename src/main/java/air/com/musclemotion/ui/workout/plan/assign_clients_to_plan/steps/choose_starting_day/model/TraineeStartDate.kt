/*
 * Pairs a client preview with the start date string picked for that client.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model

import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

data class TraineeStartDate(
    val trainee: TraineePreview,
    val startDate: String
)
