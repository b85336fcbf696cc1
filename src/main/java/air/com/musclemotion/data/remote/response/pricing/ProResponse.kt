/*
 * Same monthly and yearly layout as ProMainResponse, but each entry is read as a
 * SubscriptionResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class ProResponse(
    @SerializedName("monthly")
    val monthly: SubscriptionResponse,
    @SerializedName("yearly")
    val yearly: SubscriptionResponse
)
