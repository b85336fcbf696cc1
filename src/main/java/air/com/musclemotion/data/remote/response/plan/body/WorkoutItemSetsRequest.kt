/*
 * Request body that sends a list of sets, reusing the set response type as its element.
 */
package air.com.musclemotion.data.remote.response.plan.body

import air.com.musclemotion.data.remote.response.plan.SetResponse

data class WorkoutItemSetsRequest(val sets: List<SetResponse>)
