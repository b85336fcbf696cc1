/*
 * Gson model of the offer's screens, which reads the JSON keys "1" to "6" into six fixed, named
 * properties.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

/**
 * There is no property for a key beyond "6", so Gson drops any such screen.
 */
data class OneTimeOfferScreensResponse(
    @SerializedName("1")
    val first: OneTimeOfferScreenItemResponse,
    @SerializedName("2")
    val second: OneTimeOfferScreenItemResponse,
    @SerializedName("3")
    val third: OneTimeOfferScreenItemResponse,
    @SerializedName("4")
    val fourth: OneTimeOfferScreenItemResponse,
    @SerializedName("5")
    val fifth: OneTimeOfferScreenItemResponse,
    @SerializedName("6")
    val sixth: OneTimeOfferScreenItemResponse
)
