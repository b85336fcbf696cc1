/*
 * Gson model mapping four JSON string keys of a low-rating block.
 */
package air.com.musclemotion.data.remote.response.rate_us

import com.google.gson.annotations.SerializedName

data class LowRatingMainResponse(
    @SerializedName("text") val text: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("emailSubject") val emailSubject: String,
    @SerializedName("emailAdress") val emailAdress: String,
)
