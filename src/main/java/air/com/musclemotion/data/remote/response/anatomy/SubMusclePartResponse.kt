/*
 * Gson maps a sub-muscle's detail JSON into this class, binding each property to its snake_case
 * key through SerializedName and reading actions as a nested SubMuscleActionResponse list.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Image URLs, paid flag, model3dId and general info are nullable, so callers must handle them
 * being absent.
 */
data class SubMusclePartResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("insertion")
    val insertion: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("overlay_image_url")
    val overlayImageUrl: String?,
    @SerializedName("thumbnail_image_url")
    val thumbImageUrl: String?,
    @SerializedName("is_paid")
    val isPaid: Boolean?,
    @SerializedName("actions")
    val actions: List<SubMuscleActionResponse>,
    @SerializedName("model3dId")
    val model3dId: List<String>?,
    @SerializedName("general_info")
    val generalInfo: String?
)
