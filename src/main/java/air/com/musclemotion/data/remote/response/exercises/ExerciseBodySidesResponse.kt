/*
 * Groups three body sides read from JSON, front, side and back, each with its own stop value and
 * list of clickable areas.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExerciseBodySidesResponse(
    @SerializedName("front") val front: ExerciseBodySideResponse,
    @SerializedName("side") val side: ExerciseBodySideResponse,
    @SerializedName("back") val back: ExerciseBodySideResponse
)
