/*
 * Gson model of the offer payload keyed by language code; as with the banner, the English entry
 * uses a different type from the five other languages.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferDataResponse(
    @SerializedName("en") val en: OneTimeOfferItemMainResponse,
    @SerializedName("de") val de: OneTimeOfferItemResponse,
    @SerializedName("es") val es: OneTimeOfferItemResponse,
    @SerializedName("ru") val ru: OneTimeOfferItemResponse,
    @SerializedName("pt") val pt: OneTimeOfferItemResponse,
    @SerializedName("ko") val ko: OneTimeOfferItemResponse
)
