/*
 * Gson model holding a text and a button label, read by JSON key.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class HighRatingResponse(
    @SerializedName("text") val text: String,
    @SerializedName("buttonText") val buttonText: String
)
