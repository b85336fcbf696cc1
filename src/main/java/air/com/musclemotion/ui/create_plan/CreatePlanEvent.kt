/*
 * Screen events for plan creation; the single case carries the created Plan.
 */
package air.com.musclemotion.ui.create_plan

import air.com.musclemotion.ui.workout.plan.model.Plan

sealed class CreatePlanEvent {
    data class PlanCreatedSuccessfully(val plan: Plan) : CreatePlanEvent()
}
