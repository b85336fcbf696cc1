/*
 * Maps the full one-time offer JSON through Gson, adding the offer's scheduling settings to the
 * subscription, the purchase button texts and the screen set.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferItemMainResponse(
    @SerializedName("active")
    val active: String,
    @SerializedName("attempts")
    val attempts: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("hoursIntervalForNextAttempt")
    val hoursIntervalForNextAttempt: String,
    @SerializedName("subscription")
    val subscription: OneTimeOfferSubscriptionMainResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("screens")
    val screens: OneTimeOfferScreensResponse
)
