/*
 * Sealed set of events with one case, which carries the id of a successfully copied plan.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans

sealed class MMPlansEvent {
    data class PlanCopiedSuccessfully(val newPlanId: String) : MMPlansEvent()
}
