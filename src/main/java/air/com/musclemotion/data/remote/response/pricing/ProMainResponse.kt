/*
 * Gson reads the JSON keys monthly and yearly, each into a SubscriptionMainResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class ProMainResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionMainResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionMainResponse
)
