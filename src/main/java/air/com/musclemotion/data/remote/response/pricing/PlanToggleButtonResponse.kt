/*
 * One string per JSON key indi, pro and business, filled in by Gson when parsing.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class PlanToggleButtonResponse(
    @SerializedName("indi")
    val indi: String,
    @SerializedName("pro")
    val pro: String,
    @SerializedName("business")
    val business: String
)
