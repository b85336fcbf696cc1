/*
 * Converts a trainee paired with a chosen start date into the domain record, keeping only the
 * trainee's id.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.mapper

import air.com.musclemotion.domain.model.clients.ClientWithStartDateDomain
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model.TraineeStartDate

fun TraineeStartDate.mapToDomain() = ClientWithStartDateDomain(trainee.id, startDate)
