/*
 * Holds the English banner text together with its extra display settings.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

/**
 * The active, attempts and hoursInterval values stay strings exactly as read; nothing here parses
 * them.
 */
data class PricingBannerItemMainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("attempts")
    val attempts: String,
    @SerializedName("hoursInterval")
    val hoursInterval: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
