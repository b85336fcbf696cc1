/*
 * Groups the purchase screen content by language code, with one JSON key for each language.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Only en uses IapScreenDataItemMainResponse; the other five languages use
 * IapScreenDataItemResponse.
 */
data class IapScreenDataResponse(
    @SerializedName("en")
    val en: IapScreenDataItemMainResponse,
    @SerializedName("de")
    val de: IapScreenDataItemResponse,
    @SerializedName("es")
    val es: IapScreenDataItemResponse,
    @SerializedName("ru")
    val ru: IapScreenDataItemResponse,
    @SerializedName("pt")
    val pt: IapScreenDataItemResponse,
    @SerializedName("ko")
    val ko: IapScreenDataItemResponse,
)
