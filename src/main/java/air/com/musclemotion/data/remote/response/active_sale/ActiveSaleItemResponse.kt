/*
 * Carries only the four sale text fields for Gson decoding, using the same JSON keys as the fuller
 * main sale entry.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

data class ActiveSaleItemResponse(
    @SerializedName("saleIapButton")
    val saleIapButton: String,
    @SerializedName("saleText")
    val saleText: String,
    @SerializedName("popUpSaleText")
    val popUpSaleText: String,
    @SerializedName("popUpButtonText")
    val popUpButtonText: String
)
