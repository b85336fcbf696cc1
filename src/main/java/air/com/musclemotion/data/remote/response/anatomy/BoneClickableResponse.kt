/*
 * Gson reads a JSON object that pairs an image_url and a muscle_id with one nested subbone object.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneClickableResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("muscle_id")
    val muscleId: String,
    @SerializedName("subbone")
    val subbone: SubBoneResponse
)
