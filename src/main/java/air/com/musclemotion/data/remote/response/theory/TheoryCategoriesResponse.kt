/*
 * Gson model wrapping the "categories" array of theory category records.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryCategoriesResponse(
    @SerializedName("categories") val categories: List<TheoryCategoryResponse>
)
