/*
 * Holds one language's text and plan data for the in-app purchase screen, which Gson fills from
 * JSON by matching each SerializedName key.
 */
package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent or null in the JSON arrives as null and callers
 * must handle that case.
 */
data class IapScreenDataItemResponse(
    @SerializedName("title")
    val title: PlanTitleResponse?,
    @SerializedName("subtitle")
    val subtitle: PlanSubtitleResponse?,
    @SerializedName("iapButton")
    val iapButton: String?,
    @SerializedName("iapButtonTextBelow")
    val iapButtonTextBelow: String?,
    @SerializedName("bullets")
    val bullets: PlanBulletsResponse?,
    @SerializedName("planToggleButton")
    val planToggleButton: PlanToggleButtonResponse?,
    @SerializedName("subscriptions")
    val subscriptions: SubscriptionsResponse?,
    @SerializedName("secondaryText")
    val secondaryText: String?,
    @SerializedName("valueMonthBreakdownText")
    val valueMonthBreakdownText: String?,
    @SerializedName("valueSavingText")
    val valueSavingText: String?,
    @SerializedName("discountText")
    val discountText: String?
)
