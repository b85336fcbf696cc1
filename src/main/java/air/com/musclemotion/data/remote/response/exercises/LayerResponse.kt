/*
 * Gson maps one layer's video URL, body sides and frame rate per second from JSON.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class LayerResponse(
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("sides") val sides: ExerciseBodySidesResponse,
    @SerializedName("fps") val fps: Int
)
