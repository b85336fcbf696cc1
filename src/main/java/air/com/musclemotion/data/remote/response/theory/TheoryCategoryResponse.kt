/*
 * Gson model of one theory category, holding its id, name and index along with nested lists of
 * subcategories and exercises.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subcategories") val subCategories: List<TheorySubCategoryResponse>,
    @SerializedName("exercises") val exercises: List<TheoryExerciseResponse>,
    @SerializedName("index") val index: Int
)
