/*
 * Request body that wraps a list of workout items to add in a single call.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class AddWorkoutItemsRequest(val items: List<WorkoutItemCreationRequest>)
