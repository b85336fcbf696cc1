/*
 * Gson fills this class from one bone's JSON object: its name, video, paid flag, numbered stops
 * and model ids.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class BoneOverviewResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("video_url") val video: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("stops") val stops: List<BoneStopResponse>,
    @SerializedName("model3dId") val model3dId: List<String>
)
