/*
 * Gson maps one muscle's id, name, filter ids, categories and the ids of its exercises.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class MuscleExerciseResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("filter_ids") val filters: List<String>,
    @SerializedName("categories") val categories: List<CategoryResponse>,
    @SerializedName("exercise_ids") val exerciseIds: MuscleGroupsResponse
)
