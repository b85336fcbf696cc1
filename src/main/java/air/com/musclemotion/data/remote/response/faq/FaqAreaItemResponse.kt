/*
 * Holds one FAQ area, with its id, name and the categories nested under it, as read by Gson.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqAreaItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("categories")
    val categories: List<FaqCategoryItemResponse>
)
