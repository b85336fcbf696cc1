/*
 * Receives taps from PlansListAdapter rows by plan id; row taps also pass the full Plan.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.adapter

import air.com.musclemotion.ui.workout.plan.model.Plan

interface PlansListCallback {
    fun onItemClicked(planId: String, plan: Plan)
    fun onPlanEditClicked(planId: String)
    fun onPlanDeleteClicked(planId: String)
}
