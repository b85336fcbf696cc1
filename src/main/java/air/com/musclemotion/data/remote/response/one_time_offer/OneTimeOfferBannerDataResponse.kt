/*
 * Gson model of a banner payload keyed by language code: the English entry has its own type
 * holding the banner's settings, while the five other languages carry only text.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferBannerDataResponse(
    @SerializedName("en") val en: OneTimeOfferBannerItemMainResponse,
    @SerializedName("de") val de: OneTimeOfferBannerItemResponse,
    @SerializedName("es") val es: OneTimeOfferBannerItemResponse,
    @SerializedName("ru") val ru: OneTimeOfferBannerItemResponse,
    @SerializedName("pt") val pt: OneTimeOfferBannerItemResponse,
    @SerializedName("ko") val ko: OneTimeOfferBannerItemResponse
)
