/*
 * Holds one most-viewed theory video as parsed by Gson, binding each property to a JSON key, with
 * ids kept as strings.
 */
package air.com.musclemotion.data.remote.response.most_viewed

import com.google.gson.annotations.SerializedName

data class TheoryMostViewedVideoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subcategory_name") val subcategoryName: String,
    @SerializedName("subcategory_id") val subcategoryId: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("wide_thumbnail_url") val wideThumbnailUrl: String,
    val comingsoon: Boolean,
    @SerializedName("index") val index: Int,
    @SerializedName("general_theory_id") val generalTheoryId: String
)
