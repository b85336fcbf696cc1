/*
 * Gson model for a response whose "items" array holds theory item previews.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

data class TheoryAllItemsResponse(
    @SerializedName("items") val theoryItems: List<TheoryItemPreviewResponse>
)
