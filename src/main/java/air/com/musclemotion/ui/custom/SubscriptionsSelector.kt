/*
 * A custom LinearLayout that shows up to two subscription offers as cards, fills each card with
 * price, billing, monthly breakdown, saving and discount text from a Subscription paired with a
 * Play Billing pricing phase, and tracks which card the user picked. Data comes in through
 * setSubscriptions, which stores the list and renders index 0 into the first card and index 1 into
 * the second. A click on a card maps back to the same index and goes through
 * setSelectedSubscription, which moves the highlight and notifies the listener. Labels from
 * setSubscriptionTextValue are read only while cards render, so they must be set before
 * setSubscriptions; otherwise English fallbacks are used.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.databinding.LayoutSubscriptionItemBinding
import air.com.musclemotion.databinding.LayoutSubscriptionsSelectorBinding
import air.com.musclemotion.di.UtilitiesEntryPoint
import air.com.musclemotion.ui.pricing.redesign.model.Subscription
import air.com.musclemotion.ui.pricing.redesign.model.SubscriptionTextValue
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.utils.extensions.fadeIn
import air.com.musclemotion.utils.extensions.fadeOut

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.android.billingclient.api.ProductDetails.PricingPhase
import com.dotlottie.dlplayer.Mode
import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieSource

import dagger.hilt.android.EntryPointAccessors

class SubscriptionsSelector : LinearLayout {
    private lateinit var binding: LayoutSubscriptionsSelectorBinding

    /**
     * Filled by setSubscriptions; only indices 0 and 1 are read, by card rendering and by the
     * click handlers. It stays empty until then, so early clicks do nothing.
     */
    private var subscriptions: List<Pair<Subscription, PricingPhase?>> = emptyList()
    private var subscriptionTextValue: SubscriptionTextValue? = null

    /**
     * Resolved through the Hilt entry point on the application context when the view is built. It
     * looks up pricing phases by product id for the saving texts, separately from the phase paired
     * with each subscription.
     */
    val googleBilling: GoogleBilling =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            UtilitiesEntryPoint::class.java
        )
            .googleBilling()

    /**
     * Publicly readable but written only through setSelectedSubscription, so the highlight and the
     * listener call stay in step with it.
     */
    var selectedSubscription: Subscription? = null
    private set

    val selectedPlanType: PlanType?
        get() = selectedSubscription?.planType

    private var changeSubscriptionListener: ((Subscription) -> Unit)? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : this(context, attrs, defStyleAttr, 0)

    /**
     * The only constructor that calls super; the other three delegate here with null attrs and
     * zero style defaults, so initView runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Decides whether a card shows its sale variant: activeSale.active must be true, PricingUtil
     * must report the sale as defined, and getSaleText must be non-null. It runs after the regular
     * fields are set because in sale mode it overrides tvDiscount, tvSecondary and tvSaving.
     * Without a sale it only hides the sale group and recolors the badge, so the regular values
     * stay.
     */
    private fun configSaleSection(
        subscription: Subscription,
        subscriptionLayout: LayoutSubscriptionItemBinding
    ) {
        val isSaleDefined: Boolean =
            PricingUtil.isSaleDefined(subscription.activeSale?.sale)
        val saleText: Number? = PricingUtil.getSaleText(subscription.activeSale?.sale)

        val showSale: Boolean =
            subscription.activeSale?.active == true && isSaleDefined && saleText != null

        subscriptionLayout.groupSale.visibility = if (showSale) View.VISIBLE else View.GONE
        if (showSale) {
            subscriptionLayout.dotLottie.load(
                Config.Builder()
                    .autoplay(true)
                    .speed(1f)
                    .loop(true)
                    .source(DotLottieSource.Asset("anim/anim_sale_star.json"))
                    .playMode(Mode.FORWARD)
                    .useFrameInterpolation(true)
                    .build()
            )
            // The Number from getSaleText is used as a string resource id for context.getText.
            subscriptionLayout.tvSale.text = if (saleText != null) context.getText(
                saleText.toInt()
            ) else ""
            subscriptionLayout.tvDiscount.visibility = View.VISIBLE
            subscriptionLayout.tvDiscount.text =
                PricingUtil.getSaleOff(subscription.activeSale?.sale)
            subscriptionLayout.tvSaleText.visibility =
                if (subscription.activeSale?.saleText.isNullOrEmpty()) View.GONE else View.VISIBLE
            subscriptionLayout.tvSaleText.text = subscription.activeSale?.saleText
            // Unlike the regular path, this saving uses the sale's yearly multiplier and the price
            // of the subscription's own product id.
            val formattedSaving: String = prepareFormattedSavingValueForSale(subscription)
            // The regular-price label is hidden in sale mode even when valueSavingsMultiplePriceBy
            // would have shown it.
            subscriptionLayout.tvSecondary.visibility = View.GONE
            subscriptionLayout.tvSaving.visibility =
                if (formattedSaving.isNotEmpty()) View.VISIBLE else View.GONE
            subscriptionLayout.tvSaving.text =
                (subscriptionTextValue?.valueSavingText ?: "Instead of") + " " + formattedSaving
        }
        // Colors swap with the sale state: sale gives a black badge with yellow text, no sale a
        // yellow badge with black text. Both are set on every call, so a card re-rendered without
        // a sale reverts.
        subscriptionLayout.tvDiscount.background.setTint(
            ContextCompat.getColor(
                context,
                if (showSale) R.color.black else R.color.yellow_primary
            )
        )
        subscriptionLayout.tvDiscount.setTextColor(
            ContextCompat.getColor(
                context,
                if (!showSale) R.color.black else R.color.yellow_primary
            )
        )
    }

    private fun initView() {
        // With attachToRoot true the inflated views become children of this view, which is where
        // bind(this) looks them up.
        LayoutInflater.from(context).inflate(R.layout.layout_subscriptions_selector, this, true)
        binding = LayoutSubscriptionsSelectorBinding.bind(this)
        configView()
    }

    private fun configView() {
        // Each card's root is tied to a fixed list index: first card to 0, second card to 1.
        binding.firstSubscription.layoutSubscription.setOnClickListener(::onFirstSubscriptionClicked)
        binding.secondSubscription.layoutSubscription.setOnClickListener(::onSecondSubscriptionClicked)
    }

    private fun onFirstSubscriptionClicked(view: View) {
        if (subscriptions.isEmpty().not()) {
            setSelectedSubscription(subscriptions[0].first)
        }
    }

    private fun onSecondSubscriptionClicked(view: View) {
        if (subscriptions.size > 1) {
            setSelectedSubscription(subscriptions[1].first)
        }
    }

    /**
     * Returns "" when the field holds the marker. Otherwise it parses the field as an Int and
     * looks up the phase of valueSavingPriceIapIdAndroid, a different product from the card's own.
     * A null id passes a null phase. Any exception yields "", so "12" gives a multiplier of 12
     * while "2.5" throws NumberFormatException and gives "".
     */
    private fun prepareFormattedSavingValue(subscription: Subscription): String {
        if (subscription.valueSavingsMultiplePriceBy == DO_NOT_PRESENT) {
            return EMPTY
        }
        return try {
            val multiplier: Int = subscription.valueSavingsMultiplePriceBy.toInt()
            val phase = subscription.valueSavingPriceIapIdAndroid?.let(googleBilling::getPricingPhase)
            PricingUtil.getFormattedSaving(phase, multiplier)
        } catch (ex: Exception) {
            EMPTY
        }
    }

    /**
     * No marker check here; a null activeSale gives "", and any exception from the lookup or
     * formatting also gives "".
     */
    private fun prepareFormattedSavingValueForSale(subscription: Subscription): String {
        return try {
            subscription.activeSale?.let { activeSale ->
                val multiplier: Int = activeSale.yearlyValueSavingsMultiplePriceBy
                PricingUtil.getFormattedSaving(
                    googleBilling.getPricingPhase(subscription.iapIdAndroid),
                    multiplier
                )
            } ?: EMPTY
        } catch (ex: Exception) {
            EMPTY
        }
    }


    /**
     * Same pattern as the saving value, but it divides the card's own phase price. For example,
     * "12" parses to 12 and is passed on, while any non-integer text is caught and gives "".
     */
    private fun prepareFormatterBreakdown(
        subscription: Subscription,
        phase: PricingPhase?
    ): String {
        if (subscription.valueMonthBreakdownDividePriceBy == DO_NOT_PRESENT) {
            return EMPTY
        }
        return try {
            val multiplier: Int = subscription.valueMonthBreakdownDividePriceBy.toInt()
            PricingUtil.getFormattedBreakdown(phase, multiplier)
        } catch (ex: Exception) {
            EMPTY
        }
    }

    /**
     * Renders one subscription into the first card, then configSaleSection overlays sale content.
     * A missing phase price falls back to 0f, shown as "0.00".
     */
    private fun updateFirstSubscriptionView(
        subscription: Subscription,
        phase: PricingPhase?,
    ) {
        val item = binding.firstSubscription
        val price: Float = PricingUtil.getSubscriptionPrice(phase) ?: 0f
        // Logs every phase field at error level for diagnosis; a null phase prints each field as
        // null.
        App.app.logger.e(item.javaClass.simpleName,
            "updateFirstSubscriptionView() " +
                    "-> productId: ${subscription.iapIdAndroid}, " +
                    "price: $price" +
                    " , " +
                    "{${phase?.formattedPrice}, ${phase?.billingPeriod}, ${phase?.priceAmountMicros}, ${phase?.priceCurrencyCode}, ${phase?.billingCycleCount}, ${phase?.recurrenceMode}, }")

        // Strike-through is added to the existing paint flags, so the saving text shows as a
        // struck-through old price and keeps its anti-aliasing.
        item.tvSaving.paintFlags = item.tvSaving.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        item.tvTitle.text = subscription.title
        item.tvSign.text = PricingUtil.getCurrencySymbolByCode(phase)
        item.tvBreakdown.visibility =
            if (subscription.valueMonthBreakdownDividePriceBy != DO_NOT_PRESENT) View.VISIBLE else View.GONE
        // Shows the phase currency code, then the billing text from the subscription, split by " /
        // ".
        item.tvBilling.text = phase?.priceCurrencyCode + " / " + subscription.billing
        val breakDown: String = prepareFormatterBreakdown(subscription, phase)
        // A breakdown of "4.99" with no custom label renders as "(4.99 / Mo)".
        item.tvBreakdown.text = if (breakDown.isNotEmpty()) {
            "(" + breakDown + " / " + (subscriptionTextValue?.valueMonthBreakdownText ?: "Mo") + ")"
        } else {
            EMPTY
        }
        // tvSecondary and tvSaving are keyed to the same marker in opposite ways, so exactly one
        // is visible before any sale override. tvSaving can still be visible with empty text if
        // parsing fails.
        item.tvSecondary.visibility =
            if (subscription.valueSavingsMultiplePriceBy == DO_NOT_PRESENT) View.VISIBLE else View.GONE
        item.tvSecondary.text = subscriptionTextValue?.secondaryText ?: "Regular Price"
        item.tvDiscount.visibility =
            if (subscription.discount == DO_NOT_PRESENT) View.GONE else View.VISIBLE
        // The text is built even when the badge is hidden; a discount of "20" becomes "Save 20%".
        item.tvDiscount.text =
            (subscriptionTextValue?.discountText ?: "Save") + " " + subscription.discount + "%"
        item.tvSaving.visibility =
            if (subscription.valueSavingsMultiplePriceBy == DO_NOT_PRESENT) View.GONE else View.VISIBLE
        val formattedSaving: String = prepareFormattedSavingValue(subscription)
        item.tvSaving.text = if (formattedSaving.isNotEmpty()) {
            (subscriptionTextValue?.valueSavingText ?: "Instead of") + " " + formattedSaving
        } else {
            EMPTY
        }
        // String.format uses the default locale, so the decimal separator follows the device, e.g.
        // "9,99".
        item.tvPrice.text = String.format("%.2f", price)
        configSaleSection(subscription, item)
    }

    /**
     * Mirrors updateFirstSubscriptionView line for line but writes to the second card; a change to
     * one should be made to both.
     */
    private fun updateSecondSubscriptionView(
        subscription: Subscription,
        phase: PricingPhase?,
    ) {
        val item = binding.secondSubscription
        val price: Float = PricingUtil.getSubscriptionPrice(phase) ?: 0f
        App.app.logger.e(item.javaClass.simpleName,
            "updateSecondSubscriptionView() " +
                    "-> productId: ${subscription.iapIdAndroid}, " +
                    "price: $price" +
                    " , " +
                    "{${phase?.formattedPrice}, ${phase?.billingPeriod}, ${phase?.priceAmountMicros}, ${phase?.priceCurrencyCode}, ${phase?.billingCycleCount}, ${phase?.recurrenceMode}, }")

        item.tvSaving.paintFlags = item.tvSaving.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        item.tvTitle.text = subscription.title
        item.tvSign.text = PricingUtil.getCurrencySymbolByCode(phase)
        item.tvBreakdown.visibility =
            if (subscription.valueMonthBreakdownDividePriceBy != DO_NOT_PRESENT) View.VISIBLE else View.GONE
        item.tvBilling.text = phase?.priceCurrencyCode + " / " + subscription.billing
        val breakDown: String = prepareFormatterBreakdown(subscription, phase)
        item.tvBreakdown.text = if (breakDown.isNotEmpty()) {
            "(" + breakDown + " / " + (subscriptionTextValue?.valueMonthBreakdownText ?: "Mo") + ")"
        } else {
            EMPTY
        }
        item.tvSecondary.visibility =
            if (subscription.valueSavingsMultiplePriceBy == DO_NOT_PRESENT) View.VISIBLE else View.GONE
        item.tvSecondary.text = subscriptionTextValue?.secondaryText ?: "Regular Price"
        item.tvDiscount.visibility =
            if (subscription.discount == DO_NOT_PRESENT) View.GONE else View.VISIBLE
        item.tvDiscount.text =
            (subscriptionTextValue?.discountText ?: "Save") + " " + subscription.discount + "%"
        item.tvSaving.visibility =
            if (subscription.valueSavingsMultiplePriceBy == DO_NOT_PRESENT) View.GONE else View.VISIBLE
        val formattedSaving: String = prepareFormattedSavingValue(subscription)
        item.tvSaving.text = if (formattedSaving.isNotEmpty()) {
            (subscriptionTextValue?.valueSavingText ?: "Instead of") + " " + formattedSaving
        } else {
            EMPTY
        }
        item.tvPrice.text = String.format("%.2f", price)
        configSaleSection(subscription, item)
    }

    /**
     * The selection is matched by the title text each card currently shows, not by object
     * identity. If both titles match, only the first card is highlighted. With no match, including
     * a null selection, both highlights are hidden at once, without a fade.
     */
    private fun updateSelectedSubscriptionView() {
        binding.run {
            val firstTitle: CharSequence = firstSubscription.tvTitle.text
            if (firstTitle == selectedSubscription?.title) {
                firstSubscription.viewSelected.fadeIn()
                secondSubscription.viewSelected.fadeOut()
            } else {
                val secondTitle: CharSequence = secondSubscription.tvTitle.text
                if (secondTitle == selectedSubscription?.title) {
                    firstSubscription.viewSelected.fadeOut()
                    secondSubscription.viewSelected.fadeIn()
                } else {
                    firstSubscription.viewSelected.visibility = View.GONE
                    secondSubscription.viewSelected.visibility = View.GONE
                }
            }
        }
    }

    fun setChangeSubscriptionListener(listener: (Subscription) -> Unit) {
        changeSubscriptionListener = listener
    }

    /**
     * The highlight is updated before the listener runs. The listener fires only for a non-null
     * value and fires again when the same card is tapped twice, or when this is called from code.
     */
    fun setSelectedSubscription(value: Subscription?) {
        selectedSubscription = value
        updateSelectedSubscriptionView()
        selectedSubscription?.also {
            changeSubscriptionListener?.invoke(it)
        }
    }

    /**
     * Only stores the labels; nothing is re-rendered, so cards already shown keep their old text.
     */
    fun setSubscriptionTextValue(value: SubscriptionTextValue?) {
        subscriptionTextValue = value
    }

    /**
     * Items past index 1 are never shown. With fewer than two items the second card keeps whatever
     * it already showed. The current selection and its highlight are not touched.
     */
    fun setSubscriptions(subscriptions: List<Pair<Subscription, PricingPhase?>>) {
        this.subscriptions = subscriptions
        if (subscriptions.isNotEmpty()) {
            updateFirstSubscriptionView(subscriptions[0].first, subscriptions[0].second)
        }
        if (subscriptions.size > 1) {
            updateSecondSubscriptionView(subscriptions[1].first, subscriptions[1].second)
        }
    }


    companion object {
        // Marker value meaning the related field must not be shown
        private const val DO_NOT_PRESENT = "DO NOT PRESENT"
        /**
         * Returned by the formatting helpers for absent or failed values; the callers treat it as
         * "hide or leave blank".
         */
        private const val EMPTY = ""
    }
}
