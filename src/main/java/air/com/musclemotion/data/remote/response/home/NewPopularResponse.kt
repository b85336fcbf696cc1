/*
 * Gson-parsed body whose "news_items" JSON array fills newPopularItems.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

data class NewPopularResponse(
    @SerializedName("news_items")
    val newPopularItems: List<NewPopularItemResponse>
)
