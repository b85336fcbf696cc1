/*
 * Gson model of a theory item preview inside TheoryAllItemsResponse.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryItemPreviewResponse(
    @SerializedName("theory_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("first_video") val firstVideo: String,
    @SerializedName("thumbnail_image_url") val thumbUrl: String,
    @SerializedName("comingsoon") val comingsoon: Boolean,
    @SerializedName("general_theory_id") val generalTheoryId: String
)
