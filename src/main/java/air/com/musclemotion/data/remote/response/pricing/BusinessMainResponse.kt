/*
 * Gson fills both fields from the JSON keys "monthly" and "yearly" as SubscriptionMainResponse
 * objects.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class BusinessMainResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionMainResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionMainResponse,
)
