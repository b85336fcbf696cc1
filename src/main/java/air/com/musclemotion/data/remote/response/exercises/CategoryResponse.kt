/*
 * Models one category from JSON, with its id, its name and subcategories read from the
 * "subcategories" key.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subcategories") val subCategories: List<SubcategoryResponse>
)
