/*
 * Gson fills four text fields from JSON; unlike OneTimeOfferSubscriptionMainResponse, it carries
 * no store product ids.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferSubscriptionResponse(
    @SerializedName("title") val title: String,
    @SerializedName("billing") val billing: String,
    @SerializedName("priceText") val priceText: String,
    @SerializedName("valueSavingText") val valueSavingText: String
)
