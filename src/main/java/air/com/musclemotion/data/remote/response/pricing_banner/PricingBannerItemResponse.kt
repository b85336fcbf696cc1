/*
 * Holds one banner's title and subtitle, as read from JSON, for each non-English language.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

data class PricingBannerItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
