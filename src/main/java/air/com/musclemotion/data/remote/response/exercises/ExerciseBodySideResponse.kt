/*
 * Pairs an integer read from the "stop" key with a list of clickable areas for one body side.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class ExerciseBodySideResponse(
    @SerializedName("stop") val stop: Int,
    @SerializedName("clickables") val clickables: List<ExerciseBodyAreaResponse>
)
