/*
 * Gson reads one preview entry, and model3dId arrives as a list of strings rather than the single
 * string in AnatomyModelResponse.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * firstVideo is the only nullable property, so a null first_video is kept as null; name_en maps to
 * nameEnglish and thumbnail_image_url to thumbUrl.
 */
data class BoneJointPreviewResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEnglish: String,
    @SerializedName("first_video")
    val firstVideo: String?,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("model3dId")
    val model3dId: List<String>
)
