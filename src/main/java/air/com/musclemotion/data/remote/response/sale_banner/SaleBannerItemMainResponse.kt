/*
 * Holds the en banner fields; attempts and hoursInterval arrive as strings, so any numeric use
 * must parse them.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

data class SaleBannerItemMainResponse(
    @SerializedName("attempts") val attempts: String,
    @SerializedName("hoursInterval") val hoursInterval: String,
    @SerializedName("subtitle") val subtitle: String
)
