/*
 * Gson fills this class from one sub-muscle preview entry, pairing each property with its JSON
 * key, such as comingsoon or name_en.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Only the thumbnail URL and the model3dId list are nullable.
 */
data class SubMusclePreviewResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    val nameEnglish: String,
    @SerializedName("first_video")
    val firstVideo: String,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("comingsoon")
    val comingsoon: Boolean,
    @SerializedName("model3dId")
    val model3dId: List<String>?
)
