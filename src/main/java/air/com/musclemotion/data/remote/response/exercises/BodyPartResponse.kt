/*
 * Models one body part from JSON, with its id, its name and a list of layers.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class BodyPartResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("layers") val layers: List<LayerResponse>
)
