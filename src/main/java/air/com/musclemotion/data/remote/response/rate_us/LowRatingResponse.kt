/*
 * Gson model with text and buttonText, the same two keys as HighRatingResponse.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class LowRatingResponse(
    @SerializedName("text") val text: String,
    @SerializedName("buttonText") val buttonText: String
)
