/*
 * Describes one workout as Gson maps it from JSON; annotations map snake_case keys onto camelCase
 * fields.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class WorkoutResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("display_id")
    val displayId: String,
    val date: String,
    val duration: String,
    val steps: List<StepResponse>,
    val items: List<WorkoutItemResponse>
)
