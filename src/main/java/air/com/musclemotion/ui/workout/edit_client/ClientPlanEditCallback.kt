/*
 * Single-method listener receiving the id of a plan to edit.
 */
package air.com.musclemotion.ui.workout.edit_client

interface ClientPlanEditCallback {
    fun onPlanEditClicked(planId: String)
}
