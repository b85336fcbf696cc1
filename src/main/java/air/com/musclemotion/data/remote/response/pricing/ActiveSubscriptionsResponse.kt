/*
 * Gson builds this from a JSON object with three keys, "indi", "pro" and "business", each parsed
 * into a PlanActiveSubscriptionsResponse.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class ActiveSubscriptionsResponse(
    @SerializedName("indi")
    val indi : PlanActiveSubscriptionsResponse,
    @SerializedName("pro")
    val pro : PlanActiveSubscriptionsResponse,
    @SerializedName("business")
    val business : PlanActiveSubscriptionsResponse
)
