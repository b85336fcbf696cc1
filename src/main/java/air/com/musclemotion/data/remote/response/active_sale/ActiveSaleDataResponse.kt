/*
 * Gson model of active sale data with one entry per language code; English uses the main item
 * type, while the other five share the plain item type.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class ActiveSaleDataResponse(
    @SerializedName("en")
    val en: ActiveSaleItemMainResponse,
    @SerializedName("de")
    val de: ActiveSaleItemResponse,
    @SerializedName("es")
    val es: ActiveSaleItemResponse,
    @SerializedName("ru")
    val ru: ActiveSaleItemResponse,
    @SerializedName("pt")
    val pt: ActiveSaleItemResponse,
    @SerializedName("ko")
    val ko: ActiveSaleItemResponse,
)
