/*
 * Gson model of a one-time offer that carries only the subscription, the two purchase button texts
 * and the screens, with no scheduling settings.
 */
package air.com.musclemotion.data.remote.response.one_time_offer

import com.google.gson.annotations.SerializedName

data class OneTimeOfferItemResponse(
    @SerializedName("subscription")
    val subscription: OneTimeOfferSubscriptionResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("screens")
    val screens: OneTimeOfferScreensResponse
)
