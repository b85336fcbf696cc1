/*
 * Pairs a text message with the workout item read from key workout_item.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutItemWithMessageResponse(
    val message: String,
    @SerializedName("workout_item") val item: WorkoutItemResponse
)
