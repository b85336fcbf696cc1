/*
 * Lets the plan adapter read and change the selected plan ids and pass row taps to its owner.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.adapter

import air.com.musclemotion.ui.workout.plan.model.Plan

interface AddPlansCallback {
    fun getSelectedPlanId(): List<String>
    fun addPlanToSelected(planId: String)
    fun removePlanFromSelected(planId: String)
    fun onItemClicked(plan: Plan)
}
