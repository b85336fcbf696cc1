/*
 * Request body that carries a single non-null text value for a workout item.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class WorkoutItemTextRequest(val text: String)
