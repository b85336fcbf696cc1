/*
 * Maps one workout item from JSON, identified by a string id and a string type.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutItemResponse(
    @SerializedName("id") val id: String,
    val type: String,
    @SerializedName("exercise_id") val exerciseId: String?,
    val name: String?,
    @SerializedName("thumbnail_image_url") val thumbUrl: String?,
    @SerializedName("creator_id") val creatorId: String?,
    @SerializedName("display_id") val displayId: Int,
    val description: String?,
    val sets: List<SetResponse>?,
    val text: String?,
    val duration: Int,
    @SerializedName("general_exercise_id") val generalExerciseId: String?
)
