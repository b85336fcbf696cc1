/*
 * Maps stored string values back to analytics and trigger enum constants, and turns Google Play
 * Billing pricing phases into display strings. Prices arrive in micros and are divided down to a
 * Float by getSubscriptionPrice. They are then formatted with a currency NumberFormat in the
 * pricing phase's own currency, with no fraction digits. Both formatting methods return an empty
 * string when the phase is missing.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.util

import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection
import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency

object OneTimeOfferUtil {
    const val DEFAULT_MAXIMUM_FRACTION_DIGITS = 0
    const val MAX_PERCENTAGE = 100
    const val DEFAULT_SAVING_PERCENTAGE = 25
    /**
     * One currency unit equals this many micros, so 9_990_000 micros becomes 9.99.
     */
    const val CURRENCY_MICRO_UNIT = 1_000_000f

    /**
     * Each lookup scans the enum's constants and returns the first whose field equals value, or
     * null when none matches.
     */
    fun getTriggerByValue(value: String?) =
        PositiveEventsKeys.values().find { it.key == value }

    fun getEntryPointByValue(value: String?) =
        AnalyticsEntryPoints.values().find { it.entryPointName == value }

    fun getHomeScreenSectionByValue(value: String?) =
        HomeScreenSection.values().find { it.section == value }

    fun getItemLockTypeByValue(value: String?) =
        AnalyticsItemType.values().find { it.type == value }

    fun getItemLockEntryPointByValue(value: String?) =
        AnalyticsEntryPoints.values().find { it.entryPointName == value }

    fun getFormattedPrice(pricingPhase: ProductDetails.PricingPhase?): String {
        if (pricingPhase == null) return ""
        val price = getSubscriptionPrice(pricingPhase)
        return price?.let {
            getCurrencyNumberFormat(
                currencyCode = pricingPhase.priceCurrencyCode,
                maximumFractionDigits = DEFAULT_MAXIMUM_FRACTION_DIGITS,
            ).format(it)
        }.orEmpty()
    }

    fun getFormattedSaving(pricingPhase: ProductDetails.PricingPhase?, savingPercentage: Int): String {
        if (pricingPhase == null) return ""
        val price = getSubscriptionPrice(pricingPhase)
        return price?.let {
            // Recovers the undiscounted price from the discounted one: with price 7.5 and
            // savingPercentage 25, 7.5 * 100 / 75 gives 10. savingPercentage must stay below
            // MAX_PERCENTAGE, or the divisor reaches zero.
            val savingPrice = ((it * MAX_PERCENTAGE) / (MAX_PERCENTAGE - savingPercentage))
            getCurrencyNumberFormat(
                currencyCode = pricingPhase.priceCurrencyCode,
                maximumFractionDigits = DEFAULT_MAXIMUM_FRACTION_DIGITS,
            ).format(savingPrice)
        }.orEmpty()
    }

    fun getSubscriptionPrice(pricingPhase: ProductDetails.PricingPhase?) =
        pricingPhase?.priceAmountMicros?.div(CURRENCY_MICRO_UNIT)

    private fun getCurrencyNumberFormat(currencyCode: String, maximumFractionDigits: Int): NumberFormat =
        NumberFormat.getCurrencyInstance().apply {
            this.maximumFractionDigits = maximumFractionDigits
            currency = Currency.getInstance(currencyCode)
        }
}
