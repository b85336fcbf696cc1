/*
 * Maps the monthly, yearly and three-month plans to SubscriptionMainResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key 3month maps to threeMonth because Kotlin names cannot start with a digit.
 */
data class IndiMainResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionMainResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionMainResponse,
    @SerializedName("3month")
    val threeMonth: SubscriptionMainResponse,
)
