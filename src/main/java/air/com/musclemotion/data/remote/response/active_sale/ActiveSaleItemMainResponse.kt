/*
 * Holds one sale entry that Gson decodes from JSON, matching each SerializedName key exactly.
 */
package air.com.musclemotion.data.remote.response.active_sale

import com.google.gson.annotations.SerializedName

/**
 * The active flag, the sale flag and the yearly price multiplier arrive as strings, so callers
 * must parse them.
 */
data class ActiveSaleItemMainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("sale")
    val sale: String,
    @SerializedName("yearlyValueSavingsMultiplePriceBy")
    val yearlyValueSavingsMultiplePriceBy: String,
    @SerializedName("saleIapButton")
    val saleIapButton: String,
    @SerializedName("saleText")
    val saleText: String,
    @SerializedName("popUpSaleText")
    val popUpSaleText: String,
    @SerializedName("popUpButtonText")
    val popUpButtonText: String
)
