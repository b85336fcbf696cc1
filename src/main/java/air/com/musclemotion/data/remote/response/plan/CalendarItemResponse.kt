/*
 * Ties one day number to the workout ids read from the workout_ids key.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class CalendarItemResponse(
    val day: Int,
    @SerializedName("workout_ids") val workoutIds: List<String>
)
