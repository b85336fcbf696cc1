/*
 * Gson model of three bullet texts whose JSON keys are the digits 1, 2 and 3, read into named
 * properties.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferBulletsResponse(
    @SerializedName("1") val first: String,
    @SerializedName("2") val second: String,
    @SerializedName("3") val third: String
)
