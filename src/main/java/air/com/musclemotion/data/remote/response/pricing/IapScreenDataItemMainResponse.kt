/*
 * Gson maps one JSON item into this class, matching each field to the key in its SerializedName.
 * Button, secondary, breakdown, saving and discount texts arrive as plain strings. Title,
 * subtitle, bullets, toggle and subscription data nest into their own response types.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

data class IapScreenDataItemMainResponse(
    @SerializedName("title")
    val title: PlanTitleResponse,
    @SerializedName("subtitle")
    val subtitle: PlanSubtitleResponse,
    @SerializedName("iapButton")
    val iapButton: String,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String,
    @SerializedName("bullets")
    val bullets: PlanBulletsResponse,
    @SerializedName("planToggleButton")
    val planToggleButton: PlanToggleButtonResponse,
    @SerializedName("activeSubscriptions")
    val activeSubscriptions : ActiveSubscriptionsResponse,
    @SerializedName("subscriptions")
    val subscriptions: SubscriptionsMainResponse,
    @SerializedName("secondaryText")
    val secondaryText : String,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String,
    @SerializedName("valueSavingText")
    val valueSavingText: String,
    @SerializedName("discountText")
    val discountText: String
)
