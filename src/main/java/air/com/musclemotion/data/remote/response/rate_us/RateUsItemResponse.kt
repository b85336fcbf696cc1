/*
 * Holds the texts Gson reads from the JSON keys named in each SerializedName annotation, along
 * with nested low-rating and high-rating objects.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class RateUsItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("bodyText") val bodyText: String,
    @SerializedName("checkboxText") val checkboxText: String,
    @SerializedName("lowRating") val lowRating: LowRatingResponse,
    @SerializedName("highRating") val highRating: HighRatingResponse
)
