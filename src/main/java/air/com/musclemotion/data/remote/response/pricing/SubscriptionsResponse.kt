/*
 * Same three-tier JSON grouping as SubscriptionsMainResponse, but each tier uses its own response
 * type.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("indi") val indi: IndiResponse,
    @SerializedName("pro") val pro: ProResponse,
    @SerializedName("business") val business: BusinessResponse
)
