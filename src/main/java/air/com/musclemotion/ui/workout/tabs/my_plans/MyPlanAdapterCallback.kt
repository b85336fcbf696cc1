/*
 * Actions a plan list adapter reports to its host: copy, delete, collapse.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans

interface MyPlanAdapterCallback {

    fun onCopyClicked(planId: String, planName: String)

    fun onDeleteClicked(id: String, planName: String)

    fun collapseItemByPlanId(id: Int)
}
