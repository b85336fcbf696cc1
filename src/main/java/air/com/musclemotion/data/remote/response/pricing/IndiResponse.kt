/*
 * Holds the same three plan durations as IndiMainResponse, but each is a SubscriptionResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Gson fills threeMonth from the JSON key 3month.
 */
data class IndiResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionResponse,
    @SerializedName("3month")
    val threeMonth: SubscriptionResponse,
)
