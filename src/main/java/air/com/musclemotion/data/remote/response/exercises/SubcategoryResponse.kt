/*
 * Gson maps a subcategory's id, name and exercise ids; the JSON "name" key fills subCategoryName.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class SubcategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val subCategoryName: String,
    @SerializedName("exercise_ids") val exercisesIds: List<String>
)
