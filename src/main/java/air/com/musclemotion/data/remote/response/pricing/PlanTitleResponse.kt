/*
 * Gson reads one title string for each of the JSON keys indi, pro and business.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class PlanTitleResponse(
    @SerializedName("indi")
    val indi: String,
    @SerializedName("pro")
    val pro: String,
    @SerializedName("business")
    val business: String
)
