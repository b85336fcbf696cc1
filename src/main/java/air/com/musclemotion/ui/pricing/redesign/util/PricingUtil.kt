/*
 * Derives pricing-screen display values from an IapScreenDataItem and Play Billing pricing phases,
 * and keeps no mutable state. Most plan-dependent functions compare selectedPlan against the indi,
 * pro and business values in planToggleButton and take the matching branch of titles, subtitles,
 * bullets or subscriptions. When nothing matches, they fall back to an empty string, an empty
 * list, null, zero or INVALID_VALUE. Subscription lookups run in two steps: activeSubscriptions
 * names the active keys for each plan, and the per-plan getters map those keys to Subscription
 * objects. Price helpers turn micro-units into a Float and format it in the phase's own currency.
 */
package air.com.musclemotion.ui.pricing.redesign.util

import air.com.musclemotion.R
import air.com.musclemotion.common.SaleType
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenDataItem
import air.com.musclemotion.ui.pricing.redesign.model.ReviewItem
import air.com.musclemotion.ui.pricing.redesign.model.Subscription
import air.com.musclemotion.ui.pricing.redesign.model.SubscriptionTextValue
import air.com.musclemotion.ui.pricing.redesign.model.UniversityItem

import android.widget.ScrollView

import androidx.annotation.StringRes

import com.android.billingclient.api.ProductDetails

import java.text.NumberFormat
import java.util.Currency

object PricingUtil {

    /**
     * Fraction digits used for breakdown prices; savings are formatted with zero instead.
     */
    const val DEFAULT_MAXIMUM_FRACTION_DIGITS = 2
    /**
     * Returned in place of a string resource id when no plan or billing type is known, so callers
     * compare against it before resolving a resource.
     */
    const val INVALID_VALUE = -1
    /**
     * Value of an activeSubscriptions default field that selects the first active subscription;
     * any other value selects the second.
     */
    const val FIRST = "1"
    /**
     * Billing prices come in micro-units, one million per currency unit, so 4990000 micros becomes
     * 4.99.
     */
    const val CURRENCY_MICRO_UNIT = 1_000_000f

    /**
     * Builds a formatter for the default locale, then overrides the currency by ISO code so the
     * symbol and rounding follow the store price; Currency.getInstance throws on a code it does
     * not know.
     */
    private fun getCurrencyNumberFormat(currencyCode: String, maximumFractionDigits: Int) =
        NumberFormat.getCurrencyInstance().apply {
            this.maximumFractionDigits = maximumFractionDigits
            currency = Currency.getInstance(currencyCode)
        }

    // Returns the scroll position as a percentage of the scrollable range.
    fun calculateScrollValue(scrollView: ScrollView): Float {
        val currentScrollY = scrollView.scrollY
        // Needs the ScrollView to have a child at index 0; getChildAt returns null otherwise and
        // this line throws.
        val childHeight = scrollView.getChildAt(0).height
        val scrollViewHeight = scrollView.height
        // The scrollable range is child height minus view height: with a child of 3000, a view of
        // 1000 and scrollY 500, the result is 500 / 2000 * 100 = 25. When the content fits, it
        // reports 100, which also avoids dividing by a zero or negative range.
        var calculatedScroll =
            if (childHeight > scrollViewHeight) currentScrollY / (childHeight - scrollViewHeight).toFloat() * 100
            else 100f
        // Overscroll can make scrollY negative, so only the lower bound is clamped to 0.
        if (calculatedScroll < 0f) calculatedScroll = 0f
        return calculatedScroll
    }

    /**
     * Maps the selected plan to a client count: indi gives 2, pro 25 and business 100. A null
     * item, no selected plan or an unmatched plan gives 0.
     */
    fun getAvailableClientsCountByPlan(iapScreenItem: IapScreenDataItem?): Int {
        return when {
            // The safe call covers both a null item and a null selectedPlan, so the later branches
            // can use iapScreenItem without a safe call.
            iapScreenItem?.selectedPlan == null -> 0
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.pro -> 25
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.business -> 100
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.indi -> 2
            else -> 0
        }
    }

    /**
     * Collects the selected plan's four bullet strings in the fixed order first to fourth; an
     * unmatched plan yields an empty list.
     */
    fun getBulletsListByCurrentPlan(iapScreenItem: IapScreenDataItem): List<String> {
        return when (iapScreenItem.selectedPlan) {
            iapScreenItem.planToggleButton.indi ->
                listOf(
                    iapScreenItem.bullets.indi.first,
                    iapScreenItem.bullets.indi.second,
                    iapScreenItem.bullets.indi.third,
                    iapScreenItem.bullets.indi.fourth
                )
            iapScreenItem.planToggleButton.pro ->
                listOf(
                    iapScreenItem.bullets.pro.first,
                    iapScreenItem.bullets.pro.second,
                    iapScreenItem.bullets.pro.third,
                    iapScreenItem.bullets.pro.fourth
                )
            iapScreenItem.planToggleButton.business ->
                listOf(
                    iapScreenItem.bullets.business.first,
                    iapScreenItem.bullets.business.second,
                    iapScreenItem.bullets.business.third,
                    iapScreenItem.bullets.business.fourth
                )
            else -> listOf()
        }
    }

    /**
     * Only the keys "monthly" and "yearly" resolve for business; any other name, such as "3month",
     * returns null.
     */
    fun getBusinessSubscription(subscriptionName: String, iapScreenItem: IapScreenDataItem): Subscription? {
        return when (subscriptionName) {
            "monthly" ->
                iapScreenItem.subscriptions.business.monthly
            "yearly" ->
                iapScreenItem.subscriptions.business.yearly
            else -> null
        }
    }


    /**
     * Gives the symbol for the phase's currency code as rendered for the default locale, or an
     * empty string when the phase or its code is null.
     */
    fun getCurrencySymbolByCode(pricingPhase: ProductDetails.PricingPhase?) =
        pricingPhase?.priceCurrencyCode?.let { Currency.getInstance(it).symbol } ?: ""

    /**
     * Picks one of the plan's two active subscription names by comparing its default field with
     * FIRST, then resolves that name through the per-plan getter. For example, pro with default
     * "1" and first "yearly" returns subscriptions.pro.yearly. Returns null for an unmatched plan
     * or a name the plan does not resolve.
     */
    fun getDefaultSubscriptionByCurrentPlan(iapScreenItem: IapScreenDataItem): Subscription? {
        return when (iapScreenItem.selectedPlan) {
            iapScreenItem.planToggleButton.indi ->
                if (iapScreenItem.activeSubscriptions.indi.default == FIRST)
                    getIndiSubscription(iapScreenItem.activeSubscriptions.indi.first, iapScreenItem)
                else
                    getIndiSubscription(iapScreenItem.activeSubscriptions.indi.second, iapScreenItem)
            iapScreenItem.planToggleButton.pro ->
                if (iapScreenItem.activeSubscriptions.pro.default == FIRST)
                    getProSubscription(iapScreenItem.activeSubscriptions.pro.first, iapScreenItem)
                else
                    getProSubscription(iapScreenItem.activeSubscriptions.pro.second, iapScreenItem)
            iapScreenItem.planToggleButton.business ->
                if (iapScreenItem.activeSubscriptions.business.default == FIRST)
                    getBusinessSubscription(iapScreenItem.activeSubscriptions.business.first, iapScreenItem)
                else
                    getBusinessSubscription(iapScreenItem.activeSubscriptions.business.second, iapScreenItem)
            else -> null
        }
    }

    /**
     * Divides the phase price by valueDividePrice to get a per-period amount with up to two
     * decimals, e.g. 59.88 / 12 gives 4.99 in the phase currency. This is Float division, so a
     * divisor of 0 yields Infinity, not an exception; a null phase gives an empty string.
     */
    fun getFormattedBreakdown(pricingPhase: ProductDetails.PricingPhase?, valueDividePrice: Int): String {
        return pricingPhase?.let { phase ->
            getSubscriptionPrice(phase)?.let {
                getCurrencyNumberFormat(
                    phase.priceCurrencyCode,
                    DEFAULT_MAXIMUM_FRACTION_DIGITS
                )
                    .format(it / valueDividePrice)
            }
        } ?: ""
    }

    /**
     * Multiplies the phase price by valueMultiplePrice and formats it with no fraction digits. For
     * example, 4.99 * 12 = 59.88 is shown rounded to 60 in the phase currency; a null phase gives
     * an empty string.
     */
    fun getFormattedSaving(pricingPhase: ProductDetails.PricingPhase?, valueMultiplePrice: Int): String {
        return pricingPhase?.let { phase ->
            getSubscriptionPrice(phase)?.let {
                getCurrencyNumberFormat(phase.priceCurrencyCode, 0)
                    .format(it * valueMultiplePrice)
            }
        } ?: ""
    }

    /**
     * Three keys resolve for individual plans, "monthly", "3month" and "yearly"; any other name
     * returns null.
     */
    fun getIndiSubscription(subscriptionName: String, iapScreenItem: IapScreenDataItem): Subscription? {
        return when (subscriptionName) {
            "monthly" ->
                iapScreenItem.subscriptions.indi.monthly
            "3month" ->
                iapScreenItem.subscriptions.indi.threeMonth
            "yearly" ->
                iapScreenItem.subscriptions.indi.yearly
            else -> null
        }
    }

    /**
     * Maps the selection to a capitalised plan label, with null for no item, no selection or an
     * unmatched plan.
     */
    fun getPlanForAnalytic(iapScreenItem: IapScreenDataItem?): String? {
        return when {
            iapScreenItem?.selectedPlan == null -> null
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.indi -> "Individual"
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.pro -> "Pro"
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.business -> "Business"
            else -> null
        }
    }

    /**
     * Returns the selected plan's subtitle, or an empty string when it matches none of the three
     * toggle values.
     */
    fun getPlanSubtitleByCurrentPlan(iapScreenItem: IapScreenDataItem): String {
        return when (iapScreenItem.selectedPlan) {
            iapScreenItem.planToggleButton.indi -> iapScreenItem.subtitle.indi
            iapScreenItem.planToggleButton.pro -> iapScreenItem.subtitle.pro
            iapScreenItem.planToggleButton.business -> iapScreenItem.subtitle.business
            else -> ""
        }
    }

    /**
     * Same selection rule as the subtitle lookup, applied to the title fields.
     */
    fun getPlanTitleByCurrentPlan(iapScreenItem: IapScreenDataItem): String {
        return when (iapScreenItem.selectedPlan) {
            iapScreenItem.planToggleButton.indi -> iapScreenItem.title.indi
            iapScreenItem.planToggleButton.pro -> iapScreenItem.title.pro
            iapScreenItem.planToggleButton.business -> iapScreenItem.title.business
            else -> ""
        }
    }

    /**
     * Only "monthly" and "yearly" resolve for pro; other names return null.
     */
    fun getProSubscription(subscriptionName: String, iapScreenItem: IapScreenDataItem): Subscription? {
        return when (subscriptionName) {
            "monthly" ->
                iapScreenItem.subscriptions.pro.monthly
            "yearly" ->
                iapScreenItem.subscriptions.pro.yearly
            else -> null
        }
    }

    /**
     * Builds a new fixed list of twelve reviews on every call. Each entry pairs a string id with
     * string and drawable resource ids, so the text is looked up later from resources.
     */
    fun getReviewsList(): List<ReviewItem> {
        return listOf(
            ReviewItem(
                "1",
                R.string.review_1_title,
                R.string.review_1_subtitle,
                R.drawable.image_michale_bond,
                R.string.review_1_name,
                R.string.review_1_info
            ),
            ReviewItem(
                "2",
                R.string.review_2_title,
                R.string.review_2_subtitle,
                R.drawable.image_samia_rafeedie,
                R.string.review_2_name,
                R.string.review_2_info
            ),
            ReviewItem(
                "3",
                R.string.review_3_title,
                R.string.review_3_subtitle,
                R.drawable.image_franco_moreno,
                R.string.review_3_name,
                R.string.review_3_info
            ),
            ReviewItem(
                "4",
                R.string.review_4_title,
                R.string.review_4_subtitle,
                R.drawable.image_alejandrino_trujillo,
                R.string.review_4_name,
                R.string.review_4_info
            ),
            ReviewItem(
                "5",
                R.string.review_5_title,
                R.string.review_5_subtitle,
                R.drawable.image_kole_ena_hunter,
                R.string.review_5_name,
                R.string.review_5_info
            ),
            ReviewItem(
                "6",
                R.string.review_6_title,
                R.string.review_6_subtitle,
                R.drawable.image_kelly_jacobus,
                R.string.review_6_name,
                R.string.review_6_info
            ),
            ReviewItem(
                "7",
                R.string.review_7_title,
                R.string.review_7_subtitle,
                R.drawable.image_ailenee_tam,
                R.string.review_7_name,
                R.string.review_7_info
            ),
            ReviewItem(
                "8",
                R.string.review_8_title,
                R.string.review_8_subtitle,
                R.drawable.image_russell_gray,
                R.string.review_8_name,
                R.string.review_8_info
            ),
            ReviewItem(
                "9",
                R.string.review_9_title,
                R.string.review_9_subtitle,
                R.drawable.image_miles_kliewer,
                R.string.review_9_name,
                R.string.review_9_info
            ),
            ReviewItem(
                "10",
                R.string.review_10_title,
                R.string.review_10_subtitle,
                R.drawable.image_goran_jamicic,
                R.string.review_10_name,
                R.string.review_10_info
            ),
            ReviewItem(
                "11",
                R.string.review_11_title,
                R.string.review_11_subtitle,
                R.drawable.image_robert_gonzalez,
                R.string.review_11_name,
                R.string.review_11_info
            ),
            ReviewItem(
                "12",
                R.string.review_12_title,
                R.string.review_12_subtitle,
                R.drawable.image_andrew_riachi,
                R.string.review_12_name,
                R.string.review_12_info
            )
        )
    }

    /**
     * Gives a discount label for the sale type; null and unknown sales share the "50% Off" label
     * with Black Friday.
     */
    fun getSaleOff(sale: String?) =
        when (sale) {
            SaleType.BlackFriday.type -> "50% Off"
            SaleType.NewYear.type -> "40% Off"
            else -> "50% Off"
        }


    /**
     * Returns a string resource id for the two known sales and null for anything else, so the
     * result is a nullable Int.
     */
    @StringRes
    fun getSaleText(sale: String?) =
        when (sale) {
            SaleType.BlackFriday.type -> R.string.black_friday_sale
            SaleType.NewYear.type -> R.string.new_years_sale
            else -> null
        }

    /**
     * Maps a billing period to its name resource, with INVALID_VALUE for null.
     */
    @StringRes
    fun getSelectedBillingNameRes(planType: PlanType?) =
        if (planType != null)
            /**
             * This when has no else, so it must stay exhaustive: adding a PlanType constant stops
             * compiling until a branch is added here.
             */
            when (planType) {
                PlanType.MONTHLY -> R.string.monthly
                PlanType.YEARLY -> R.string.yearly
                PlanType.ONETIME -> R.string.onetime
                PlanType.THREE_YEARS -> R.string.three_years
            }
        else
            INVALID_VALUE

    /**
     * Lower-case plan key with the same branch order as getPlanForAnalytic; null when nothing
     * matches.
     */
    fun getSelectedPaidStatusValue(iapScreenItem: IapScreenDataItem?): String? {
        return when {
            iapScreenItem?.selectedPlan == null -> null
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.indi -> "indi"
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.pro -> "pro"
            iapScreenItem.selectedPlan == iapScreenItem.planToggleButton.business -> "business"
            else -> null
        }
    }

    @StringRes
    fun getSelectedPlanNameRes(iapScreenDataItem: IapScreenDataItem?): Int {
        // A null selectedPlan is not checked on its own here; it reaches the else branch unless it
        // equals one of the toggle values.
        return when {
            iapScreenDataItem == null -> INVALID_VALUE
            iapScreenDataItem.selectedPlan == iapScreenDataItem.planToggleButton.indi -> R.string.individual
            iapScreenDataItem.selectedPlan == iapScreenDataItem.planToggleButton.pro -> R.string.professional_pro
            iapScreenDataItem.selectedPlan == iapScreenDataItem.planToggleButton.business -> R.string.professional_business
            else -> INVALID_VALUE
        }
    }

    /**
     * Labels only MONTHLY, THREE_YEARS and YEARLY; ONETIME and null both give an empty string.
     */
    fun getSubscriptionForAnalytic(planType: PlanType?): String {
        return when (planType) {
            PlanType.MONTHLY -> "Monthly"
            PlanType.THREE_YEARS -> "3 Years"
            PlanType.YEARLY -> "Yearly"
            else -> ""
        }
    }

    /**
     * Converts the Long micro amount to currency units by Float division, e.g. 12990000 becomes
     * 12.99; a null phase gives null.
     */
    fun getSubscriptionPrice(pricingPhase: ProductDetails.PricingPhase?): Float? {
        return pricingPhase?.let {
            pricingPhase.priceAmountMicros / CURRENCY_MICRO_UNIT
        }
    }

    /**
     * Bundles four text fields of the item into one SubscriptionTextValue in this order.
     */
    fun getSubscriptionTextValue(iapScreenItem: IapScreenDataItem) =
        SubscriptionTextValue(
            iapScreenItem.secondaryText,
            iapScreenItem.valueMonthBreakdownText,
            iapScreenItem.valueSavingText,
            iapScreenItem.discountText
        )

    /**
     * Resolves the plan's first and second active names in order and adds only those that map to a
     * subscription, so the list holds zero to two entries. An unmatched plan leaves it empty, and
     * two identical names add the same subscription twice.
     */
    fun getSubscriptionsByCurrentPlan(iapScreenDataItem: IapScreenDataItem): List<Subscription> {
        return mutableListOf<Subscription>().apply {
            when (iapScreenDataItem.selectedPlan) {
                iapScreenDataItem.planToggleButton.indi -> {
                    getIndiSubscription(iapScreenDataItem.activeSubscriptions.indi.first, iapScreenDataItem)?.let {
                        add(it)
                    }
                    getIndiSubscription(iapScreenDataItem.activeSubscriptions.indi.second, iapScreenDataItem)?.let {
                        add(it)
                    }
                }
                iapScreenDataItem.planToggleButton.pro -> {
                    getProSubscription(iapScreenDataItem.activeSubscriptions.pro.first, iapScreenDataItem)?.let {
                        add(it)
                    }
                    getProSubscription(iapScreenDataItem.activeSubscriptions.pro.second, iapScreenDataItem)?.let {
                        add(it)
                    }
                }
                iapScreenDataItem.planToggleButton.business -> {
                    getBusinessSubscription(iapScreenDataItem.activeSubscriptions.business.first, iapScreenDataItem)?.let {
                        add(it)
                    }
                    getBusinessSubscription(iapScreenDataItem.activeSubscriptions.business.second, iapScreenDataItem)?.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Returns a new fixed list of ten university logos, each a string id paired with a drawable
     * resource.
     */
    fun getUniversityList(): List<UniversityItem> {
        return listOf(
            UniversityItem("2131231329", R.drawable.ic_university_florida),
            UniversityItem("2131231335", R.drawable.ic_university_utah),
            UniversityItem("2131231333", R.drawable.ic_university_seattle),
            UniversityItem("2131231332", R.drawable.ic_university_nait),
            UniversityItem("2131231327", R.drawable.ic_university_asu),
            UniversityItem("2131231334", R.drawable.ic_university_usc),
            UniversityItem("2131231331", R.drawable.ic_university_indiana),
            UniversityItem("2131231330", R.drawable.ic_university_h),
            UniversityItem("2131231328", R.drawable.ic_university_boston),
            UniversityItem("2131231336", R.drawable.ic_university_utah_state)
        )
    }

    /**
     * True only for the Black Friday type; null gives false.
     */
    fun isSaleBlackFriday(sale: String?) = sale == SaleType.BlackFriday.type

    /**
     * True for exactly the two sale types that getSaleText maps to a resource, so getSaleText is
     * non-null exactly when this is true.
     */
    fun isSaleDefined(sale: String?) = (sale == SaleType.BlackFriday.type || sale == SaleType.NewYear.type)
}
