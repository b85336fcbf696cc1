/*
 * Gson decodes one anatomy video asset: layers become a list of AnatomyLayerResponse, is_paid must
 * be a JSON boolean, and fps a JSON integer.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyAssetResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("body_part")
    val bodyPart: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("layers")
    val layers: List<AnatomyLayerResponse>,
    @SerializedName("fps")
    val fps: Int
)
