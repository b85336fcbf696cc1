/*
 * Gson model of the item under the en key, nesting LowRatingMainResponse and HighRatingResponse
 * beside its own strings.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class RateUsItemMainResponse(
    @SerializedName("active") val active: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("bodyText") val bodyText: String,
    @SerializedName("checkboxText") val checkboxText: String,
    @SerializedName("hoursInterval") val hoursInterval: String,
    @SerializedName("lowRating") val lowRating: LowRatingMainResponse,
    @SerializedName("highRating") val highRating: HighRatingResponse,
)
