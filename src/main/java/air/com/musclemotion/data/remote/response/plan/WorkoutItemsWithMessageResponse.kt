/*
 * Holds a message and a list of workout items that Gson reads from the JSON key workout_items.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutItemsWithMessageResponse(
    val message: String,
    @SerializedName("workout_items")
    val items: List<WorkoutItemResponse>
)
