/*
 * Gson maps the JSON "exercises" array into a list of ExerciseResponse objects.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExercisesListResponse(
    @SerializedName("exercises") val exercises: List<ExerciseResponse>
)
