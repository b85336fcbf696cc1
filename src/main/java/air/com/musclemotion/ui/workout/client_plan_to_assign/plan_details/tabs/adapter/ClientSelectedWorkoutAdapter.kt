/*
 * Reuses the plan workouts list adapter and its click callback, overriding only the row background
 * colour with popup_background.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.plan_details.tabs.adapter

import air.com.musclemotion.R
import air.com.musclemotion.ui.workout.plan.tabs.workouts.adapter.PlanWorkoutsRecyclerViewAdapter

class ClientSelectedWorkoutAdapter(
    val onItemClick: (String) -> Unit
) : PlanWorkoutsRecyclerViewAdapter(onItemClick) {

    override fun getItemBackgroundRes(): Int = R.color.popup_background
}
