/*
 * Request body describing one workout item to create. Every field is nullable and defaults to
 * null, so callers set only the fields that apply. Gson annotations map the exercise id and
 * thumbnail URL to snake_case keys.
 */
package air.com.musclemotion.data.remote.response.plan.body

import com.google.gson.annotations.SerializedName

data class WorkoutItemCreationRequest(
    val type: String? = null,
    @SerializedName("exercise_id") val exerciseId: String? = null,
    val name: String? = null,
    @SerializedName("thumbnail_image_url") val thumbUrl: String? = null,
    val duration: Int? = null,
    val text: String? = null
)
