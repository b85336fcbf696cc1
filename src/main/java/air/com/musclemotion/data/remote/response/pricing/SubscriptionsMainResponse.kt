/*
 * Groups the indi, pro and business tier entries, each parsed by Gson from its own JSON key.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class SubscriptionsMainResponse(
    @SerializedName("indi") val indi: IndiMainResponse,
    @SerializedName("pro") val pro: ProMainResponse,
    @SerializedName("business") val business: BusinessMainResponse
)
