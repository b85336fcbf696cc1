/*
 * Holds one interested item from the home screen reply, filled by Gson from JSON.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * Keys such as image_url and item_id map onto camelCase property names.
 */
data class InterestedItemResponse(
   @SerializedName("id") val id: String,
   @SerializedName("title") val title: String,
   @SerializedName("image_url") val imageUrl: String,
   @SerializedName("chapter") val chapter: String,
   @SerializedName("item_id") val itemId: String
)
