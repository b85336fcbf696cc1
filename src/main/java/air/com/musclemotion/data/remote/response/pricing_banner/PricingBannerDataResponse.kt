/*
 * Gson maps the pricing banner JSON, keyed by language code, onto these fields.
 */
package air.com.musclemotion.data.remote.response.pricing_banner

import com.google.gson.annotations.SerializedName

/**
 * Only the English entry uses the type with display settings; the other languages get text alone.
 */
data class PricingBannerDataResponse(
    @SerializedName("en")
    val en: PricingBannerItemMainResponse,
    @SerializedName("de")
    val de: PricingBannerItemResponse,
    @SerializedName("es")
    val es: PricingBannerItemResponse,
    @SerializedName("ru")
    val ru: PricingBannerItemResponse,
    @SerializedName("pt")
    val pt: PricingBannerItemResponse,
    @SerializedName("ko")
    val ko: PricingBannerItemResponse
)
