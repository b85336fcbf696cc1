/*
 * Describes, for Gson parsing, one plan's pricing entry: display title and billing text,
 * string-encoded price factors and discount, plus in-app purchase product ids for Android and iOS.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Only the two savings-price ids are nullable; the price factors arrive as strings, so any
 * arithmetic on them needs parsing first.
 */
data class SubscriptionMainResponse(
    @SerializedName("title") val title: String,
    @SerializedName("billing") val billing: String,
    @SerializedName("valueMonthBreakdownDividePriceBy") val valueMonthBreakdownDividePriceBy: String,
    @SerializedName("valueSavingsMultiplePriceBy") val valueSavingsMultiplePriceBy: String,
    @SerializedName("valueSavingPriceIapIdAndroid") val valueSavingPriceIapIdAndroid: String?,
    @SerializedName("valueSavingPriceIapIdIos") val valueSavingPriceIapIdIos: String?,
    @SerializedName("discount") val discount: String,
    @SerializedName("iapIdIos") val iapIdIos: String,
    @SerializedName("iapIdAndroid") val iapIdAndroid: String
)
