/*
 * Maps language-code JSON keys to banner texts; only the en entry uses the larger main type, while
 * the other five carry just a subtitle.
 */
package air.com.musclemotion.data.remote.response.sale_banner

import com.google.gson.annotations.SerializedName

/**
 * Supporting another language needs a new property here with its own SerializedName key.
 */
data class SaleBannerDataResponse(
    @SerializedName("en") val en: SaleBannerItemMainResponse,
    @SerializedName("de") val de: SaleBannerItemResponse,
    @SerializedName("es") val es: SaleBannerItemResponse,
    @SerializedName("ru") val ru: SaleBannerItemResponse,
    @SerializedName("pt") val pt: SaleBannerItemResponse,
    @SerializedName("ko") val ko: SaleBannerItemResponse
)
