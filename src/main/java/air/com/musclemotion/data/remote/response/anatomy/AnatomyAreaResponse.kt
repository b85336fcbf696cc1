/*
 * Describes one anatomy area as Gson reads it; the Kotlin names differ from the snake_case JSON
 * keys.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyAreaResponse(
    @SerializedName("area_image_url")
    val areaImage: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("target_id")
    val targetId: String
)
