/*
 * Unwraps the JSON object whose single "exercise" key holds an ExerciseFullResponse.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExerciseFullWrapperResponse(
    @SerializedName("exercise")
    val exercise: ExerciseFullResponse
)
