/*
 * Holds the body of the FAQ payload: vertical and language ids, then areas, which nest categories
 * that nest questions.
 */
package air.com.musclemotion.data.remote.response.faq

import com.google.gson.annotations.SerializedName

data class FaqItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("vertical_id")
    val verticalId: String,
    @SerializedName("language_id")
    val languageId: String,
    @SerializedName("areas")
    val areas: List<FaqAreaItemResponse>
)
