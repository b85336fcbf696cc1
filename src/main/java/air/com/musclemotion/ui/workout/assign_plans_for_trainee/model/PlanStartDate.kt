/*
 * Pairs a plan with the start date text shown beside it in the list.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee.model

import air.com.musclemotion.ui.workout.plan.model.Plan

data class PlanStartDate(
    val plan: Plan,
    val startDate: String
)
