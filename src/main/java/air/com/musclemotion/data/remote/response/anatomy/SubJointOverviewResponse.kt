/*
 * Gson-parsed subjoint overview that nests its planes and their actions, along with image URLs and
 * a paid flag.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names images and thumbUrl differ from their JSON keys, and the key model3dId is
 * camelCase rather than snake_case.
 */
data class SubJointOverviewResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("image_urls") val images: List<String>,
    @SerializedName("planes") val planes: List<SubJointPlaneResponse>,
    @SerializedName("thumbnail_image_url") val thumbUrl: String,
    @SerializedName("model3dId") val  model3dId: List<String>
)
