/*
 * Same monthly/yearly layout as BusinessMainResponse, but each period parses into a
 * SubscriptionResponse instead.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class BusinessResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionResponse,
)
