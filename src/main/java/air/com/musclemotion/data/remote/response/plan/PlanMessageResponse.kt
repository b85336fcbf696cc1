/*
 * Pairs a response message with the plan returned alongside it.
 */
package air.com.musclemotion.data.remote.response.plan

data class PlanMessageResponse(
    val message: String,
    val plan: PlanResponse
)
