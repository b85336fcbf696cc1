/*
 * Gson maps each JSON key named in @SerializedName onto a String field, with separate iOS and
 * Android product ids for both the regular and value-saving prices.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, but Gson's reflection can still leave null where a key is
 * missing.
 */
data class OneTimeOfferSubscriptionMainResponse(
    @SerializedName("title") val title: String,
    @SerializedName("billing") val billing: String,
    @SerializedName("priceText") val priceText: String,
    @SerializedName("valueSavingText") val valueSavingText: String,
    @SerializedName("valueSavingPriceIapIdIos") val valueSavingPriceIapIdIos: String,
    @SerializedName("valueSavingPriceIapIdAndroid") val valueSavingPriceIapIdAndroid: String,
    @SerializedName("iapIdIos") val iapIdIos: String,
    @SerializedName("iapIdAndroid") val iapIdAndroid: String
)
