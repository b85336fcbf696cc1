/*
 * Groups four display strings for one subscription option; none may be null.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class SubscriptionTextValue(
    val secondaryText: String,
    val valueMonthBreakdownText: String,
    val valueSavingText: String,
    val discountText: String
)
