/*
 * Holds a theory sub-category decoded by Gson, nesting its items under the videos key, which may
 * be null.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheorySubCategoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("videos") val videos: List<TheoryItemResponse>?
)
