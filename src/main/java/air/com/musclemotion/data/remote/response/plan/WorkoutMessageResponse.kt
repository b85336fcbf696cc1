/*
 * Pairs a message string with one workout, matched to JSON keys by field name.
 */
package air.com.musclemotion.data.remote.response.plan

data class WorkoutMessageResponse(
    val message: String,
    val workout: WorkoutResponse
)
