/*
 * Request body that carries a single integer duration for a rest item.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class WorkoutItemRestRequest(val duration: Int)
