/*
 * Describes one set: reps is required and every other measure is nullable.
 */
package air.com.musclemotion.data.remote.response.plan

data class SetResponse(
    val rest: Int?,
    val reps: Int,
    val load: Float?,
    val time: Int?,
    val distance: Int?,
    val text: String?,
)
