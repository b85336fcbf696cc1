/*
 * Pairs a text message with a nested target object from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

data class TargetMessageResponse(
    val message: String,
    val target: TargetResponse
)
