/*
 * Shows the pricing plans screen: a switch and two tappable titles choose between the individual
 * page (index 0) and the professional page (index 1) of a swipe-disabled ViewPager2, and the
 * presenter drives what is displayed. onCreate wires the views and calls loadInfo; the presenter
 * then calls back into displayPlans, which registers subscription IDs with GoogleBilling, syncs
 * the switch and installs the adapter. A purchase goes from buySubscription through the presenter
 * to launchSubscriptionPaymentFlow and buyIAPProduct, and the billing callbacks onProductPurchased
 * and onBillingError unlock the UI. Dialog visibility flags are static fields on the dialog
 * builders; together with the saved message fields they are written to the instance state and used
 * to re-show the dialogs after recreation.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.GoogleBilling
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.AdjustHelper
import air.com.musclemotion.entities.PlanType
import air.com.musclemotion.entities.pricing.GoogleBillingProductsModel
import air.com.musclemotion.entities.pricing.PricingModel
import air.com.musclemotion.entities.pricing.TariffListItemModel
import air.com.musclemotion.interfaces.PaidStatusValue
import air.com.musclemotion.interfaces.presenter.IPricingPlansPA
import air.com.musclemotion.interfaces.view.IPricingPlansVA
import air.com.musclemotion.presenter.PricingPlansPresenter
import air.com.musclemotion.utils.AppAnalyticsEvents
import air.com.musclemotion.utils.AppModernDialogBuilder
import air.com.musclemotion.utils.AppUtils
import air.com.musclemotion.utils.MixpanelAnalyticsEvents
import air.com.musclemotion.utils.WorkoutDialogBuilder
import air.com.musclemotion.view.adapters.PricingPlansAdapter
import air.com.musclemotion.view.custom.RobotoTextView

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import java.util.ArrayList
import java.util.Locale

class PricingPlansActivity : BaseViewActivity<IPricingPlansPA.VA>(),
    IPricingPlansVA,
    GoogleBilling.IGoogleBillingHandler {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState so that the open
     * dialogs can be rebuilt after the activity is recreated.
     */
    private val SHOW_GUEST_PAYMENT_DIALOG = "show_guest_payment_dialog"
    private val SHOW_ERROR_DIALOG = "show_error_dialog"
    private val MESSAGE_ERROR_FOR_DIALOG = "message_error_for_dialog"
    /**
     * Text of the last error passed to showError, saved so the error dialog can be shown again
     * with the same message on restore.
     */
    private var messageError = ""
    private val SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS = "show_change_on_switch_in_pricing_plans"
    private val SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_MASSAGE = "show_change_on_switch_in_pricing_plans_massage"
    private val SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_PAYMENT_URL = "show_change_on_switch_in_pricing_plans_payment_url"
    /**
     * message and paymentUrl hold the arguments of the last shown charge-on-switch dialog, so
     * onRestoreInstanceState can call showChargeOnSwitchDialog again with them.
     */
    private var message = ""
    private var paymentUrl = ""

    override fun getTagName() = PricingPlansActivity::class.java.simpleName!!

    override fun getLayoutResId(): Int {
        return R.layout.pricing_plans_activity
    }

    private lateinit var currentPlanInfoView: RobotoTextView
    private lateinit var individualPlanTitle: RobotoTextView
    private lateinit var professionalPlanTitle: RobotoTextView
    private lateinit var viewPager: ViewPager2
    private lateinit var switchPlansView: SwitchCompat
    private lateinit var infoView: View

    // tracks whether a switch check change comes from the user pressing it
    private var isUserChangePlanType: Boolean = false
    /**
     * Set by goToProfessional so the next showProfessionalPlansScreen reports the
     * "goToProfessional" source instead of "toggle"; that method resets it to false.
     */
    private var isFromGoToProfessional: Boolean = false

    /**
     * Read once when the activity is constructed; in initIAPsProducts it decides whether the
     * free-trial yearly IDs or the regular yearly IDs are registered.
     */
    private var isYearTrialEnabled: Boolean = GoogleBilling.isYearTrialIsEnabled()

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.logScreenLaunch(this, "pricing", null)

        MixpanelAnalyticsEvents.screenView("Old Pricing")

        currentPlanInfoView = findViewById(R.id.currentPlanInfoView)!!

        individualPlanTitle = findViewById(R.id.individualPlanTitle)!!
        // Title taps only flip the switch, so the change still reaches the presenter through the
        // switch listener. Because the switch itself is not pressed, such taps count as non-user
        // changes for analytics.
        individualPlanTitle.setOnClickListener {
            switchPlansView.isChecked = false
        }

        professionalPlanTitle = findViewById(R.id.professionalPlanTitle)!!
        professionalPlanTitle.setOnClickListener {
            switchPlansView.isChecked = true
        }

        viewPager = findViewById(R.id.viewPager)!!
        // Swiping is off, so the page changes only when currentItem is set in
        // showIndividualPlansScreen or showProfessionalPlansScreen.
        viewPager.isUserInputEnabled = false
        // A limit of 2 keeps both plan pages created while the other one is shown.
        viewPager.offscreenPageLimit = 2

        switchPlansView = findViewById(R.id.switchPlansView)!!
        // isPressed separates a real press on the switch from programmatic isChecked changes
        // (title taps, displayPlans, goToProfessional). The flag is read later by the
        // show*PlansScreen methods to decide whether to log toggle events.
        switchPlansView.setOnCheckedChangeListener { buttonView, isChecked ->
            isUserChangePlanType = buttonView.isPressed
            getPresenter()?.onSwitchCheckChanged(isChecked)
        }

        infoView = findViewById(R.id.infoView)!!
        infoView.setOnClickListener {
            AppAnalyticsEvents.BIEvents.pricingHelp_click()
            getPresenter()?.onQuestionIconClicked()
        }

        // The extra is null when createIntent was given a null default state.
        getPresenter()?.loadInfo(intent?.getStringExtra(DEFAULT_PLAN_STATE))
    }

    override fun createPresenter(): IPricingPlansPA.VA = PricingPlansPresenter(this)

    override fun setupToolbar(savedInstanceState: Bundle?) {
        setToolbarTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuInflater(this).inflate(R.menu.menu_pricing, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing handler is detached only when Google Play billing is in use, which mirrors
        // the condition under which initIAPsProducts registers products.
        if (App.isNeedToUseGooglePlayBilling()) {
            GoogleBilling.getInstance().removeEventHandler()
        }
    }

    /**
     * Takes one of three paths. A null ID shows the error dialog. An ID the billing client cannot
     * sell unlocks the UI and shows the error dialog. A sellable ID shows progress and starts the
     * purchase flow with this activity as handler, whose callbacks unlock the UI again.
     */
    private fun buyIAPProduct(product: String?) {
        if (product != null) {
            Logger.d(tagName, "buyIAPProduct product id is: $product")

            if (GoogleBilling.getInstance().isProductAvailableForPurchase(product)) {
                showProgressBar()
                GoogleBilling.getInstance().launchPurchaseFlow(this, product, this)
            } else {
                Logger.d(tagName, "buyIAPProduct->isProductAvailableForPurchase is FALSE")

                unlockUi()
                showSubscriptionErrorDialog()
            }
        } else {
            Logger.d(tagName, "buyIAPProduct product id is NULL")
            showSubscriptionErrorDialog()
        }
    }

    private fun getSelectedPlanType(): PlanType {
        // This relies on displayPlans having installed a PricingPlansAdapter; the adapter maps the
        // current page index to a plan type.
        return (viewPager.adapter as PricingPlansAdapter).getSelectedPlanType(viewPager.currentItem)
    }

    private fun getPricingButtonText(isFreeTrial: Boolean): String {
        return if (isFreeTrial) {
            // When the model or the title is missing, the fixed "Get it now" label is used for
            // both the trial and purchase variants.
            getPricingModel()?.general?.free_trial_button_title ?: "Get it now"
        } else {
            getPricingModel()?.general?.purchase_button_title ?: "Get it now"
        }
    }

    /**
     * Builds the list of subscription IDs sent to billing: for each tier (indi, pro, business),
     * the monthly ID plus one yearly ID, in that order, and any missing ID is skipped. For
     * example, with isYearTrialEnabled true and every ID present, the list is indi month, indi
     * year freetrial, pro month, pro year freetrial, business month, business year freetrial,
     * which is six entries. Nothing is loaded when billing is off, subscriptions are unsupported
     * or the model is null.
     */
    private fun initIAPsProducts() {
        Logger.d(tagName, "initIAPsProducts")
        if (App.isNeedToUseGooglePlayBilling()) {
            if (GoogleBilling.getInstance().isSubscriptionsSupported()) {
                getPricingModel()?.let { pricingModel ->
                    val subscriptionIDs = ArrayList<String>()
                    pricingModel.tariff?.indi?.month?.android_iap_id?.let { subscriptionIDs.add(it) }
                    val trialYearID = if (isYearTrialEnabled) pricingModel.tariff?.indi?.year?.android_iap_freetrial_id
                    else pricingModel.tariff?.indi?.year?.android_iap_id
                    trialYearID?.let { subscriptionIDs.add(it) }

                    pricingModel.tariff?.pro?.pro?.month?.android_iap_id?.let { subscriptionIDs.add(it) }
                    val proTrialYearID = if (isYearTrialEnabled) pricingModel.tariff?.pro?.pro?.year?.android_iap_freetrial_id
                    else pricingModel.tariff?.pro?.pro?.year?.android_iap_id
                    proTrialYearID?.let { subscriptionIDs.add(it) }

                    pricingModel.tariff?.pro?.business?.month?.android_iap_id?.let { subscriptionIDs.add(it) }
                    val businessTrialYearID = if (isYearTrialEnabled) pricingModel.tariff?.pro?.business?.year?.android_iap_freetrial_id
                    else pricingModel.tariff?.pro?.business?.year?.android_iap_id
                    businessTrialYearID?.let { subscriptionIDs.add(it) }

                    GoogleBilling.getInstance().loadStrengthSubscriptionsProducts(subscriptionIDs)
                }
            } else {
                Logger.d(tagName, "initIAPsProducts -> isSubscriptionsSupported is FALSE")
            }
        }
    }

    private fun launchHomeScreen() {
        val intent = HomeScreenActivity.createIntent(this, false)
        // CLEAR_TASK together with NEW_TASK drops the back stack, so Back from home cannot return
        // to this pricing screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        launchIntent(intent, true)
    }

    override fun onProductPurchased(productID: String) {
        Logger.d(tagName, "onProductPurchased productID: $productID")

        trackProductPurchased(productID)
        unlockUi()

        // isUpgradeSubscription is set to true when the upgrade dialog is confirmed; in that case
        // the user sees the upgraded dialog first, and its confirm action then goes home.
        if (GoogleBilling.getInstance().isUpgradeSubscription) {
            showSubscriptionUpgradedDialog()
        } else {
            launchHomeScreen()
        }
    }

    override fun onBillingError(errorCode: Int) {
        Logger.d(tagName, "onBillingError errorCode: $errorCode")
        // Errors only restore the UI; no dialog is shown here.
        unlockUi()
    }

    /**
     * IPricingPlansVA implementation
     */

    override fun buySubscription(
        selectedPlanName: String,
        selectedBillingName: String,
        index: Int,
        iapId: String?,
        selectedTariff: TariffListItemModel?
    ) {
        getPresenter()?.onBuySubscription(
            selectedPlanName,
            selectedBillingName,
            index,
            iapId,
            selectedTariff
        )
    }

    override fun showQuestionPopupView() {
        WorkoutDialogBuilder.showTiptoolPricingPlans(this, infoView)
    }

    override fun getSelectedPaidStatus(): String {
        return (viewPager.adapter as PricingPlansAdapter).getSelectedPaidStatus(viewPager.currentItem)
    }

    override fun eventClickOnGetItNowButton(isCurrentUserPaid: Boolean, iapId: String?) {
        trackEventByClickOnGetItNow(isCurrentUserPaid, iapId)
    }

    private fun trackEventByClickOnGetItNow(isCurrentUserPaid: Boolean, iapId: String?) {
        // Every value in these events is derived from the page currently shown in the ViewPager.
        val pricingStringValue = getSelectedPaidStatus()
        val pricingPlanValue = PaidStatusValue.preparePricingPlanStringForEvents(pricingStringValue)
        val pricingSubscriptionValue =
            AppAnalyticsEvents.BIEvents.convertPlanTypeToPricingSubscription(getSelectedPlanType())

        // isStrength is true only for a non-null ID that isContainTrial accepts; it also picks the
        // free-trial button title for the event.
        val isStrength =
            iapId?.let { GoogleBillingProductsModel.isContainTrial(it) } ?: false
        MixpanelAnalyticsEvents.iapClick(
            pricingPlanValue,
            pricingSubscriptionValue,
            isCurrentUserPaid,
            isStrength,
            iapId,
            false,
            getPricingButtonText(isStrength)
        )

        // Paid users add their current plan and subscription from the presenter; these are null if
        // there is no presenter.
        if (isCurrentUserPaid) {
            val currentUserPaidSubscriptionStatus =
                getPresenter()?.getCurrentUserPaidSubscriptionStatus()

            AppAnalyticsEvents.BIEvents.pricingGetItNow_click(
                pricingPlanValue,
                pricingSubscriptionValue,
                true,
                currentUserPaidSubscriptionStatus?.currentPlan,
                currentUserPaidSubscriptionStatus?.currentSubscription,
                isStrength
            )
        } else {
            AppAnalyticsEvents.BIEvents.pricingGetItNow_click(
                pricingPlanValue,
                pricingSubscriptionValue,
                false,
                null,
                null,
                isStrength
            )
        }
    }

    override fun launchSubscriptionPaymentFlow(iapId: String?) {
        buyIAPProduct(iapId)
    }

    override fun launchPaymentScreen(planName: String?) {
        // With a null planName nothing is launched.
        planName?.let {
            launchIntent(
                BuyNowActivity.prepareIntent(
                    this,
                    planName,
                    null,
                    true,
                    getPresenter()?.getAdjustToken()
                ), false
            )
        }
    }

    override fun getPricingModel(): PricingModel? = getPresenter()?.getPricingModel()

    override fun displayPlans(isPaid: Boolean) {

        // If the model is null nothing is rendered, including the product registration.
        getPricingModel()?.let { pricingModel ->
            initIAPsProducts()

            setToolbarTitle(pricingModel.general.page_title)
            individualPlanTitle.text = pricingModel.general.main_toggle.indi_title
            professionalPlanTitle.text = pricingModel.general.main_toggle.pro_title

            getPresenter()?.let { presenter ->
                val checked = presenter.isSwitchChecked()
                // Setting isChecked to its current value does not fire the listener, so in that
                // case the presenter is called directly. Otherwise setting it fires the listener,
                // which calls onSwitchCheckChanged. Either way the presenter is notified exactly
                // once. Example: the presenter wants true while the switch is false, so isChecked
                // becomes true and the listener sends onSwitchCheckChanged(true) with
                // isUserChangePlanType false.
                if (checked == switchPlansView.isChecked) {
                    presenter.onSwitchCheckChanged(checked)
                } else {
                    switchPlansView.isChecked = checked
                }
            }
            // The adapter is set after the switch sync, which is why showProfessionalPlansScreen
            // posts its page change instead of setting it at once.
            viewPager.adapter = PricingPlansAdapter(this@PricingPlansActivity, isPaid)
        }
    }

    override fun showIndividualPlansScreen() {
        // The disable event is logged only for real presses on the switch.
        if (isUserChangePlanType) {
            AppAnalyticsEvents.BIEvents.pricingProfessional_disable()
        }

        viewPager.currentItem = 0
        makeUnselectedPlansNameView(professionalPlanTitle)
        makeSelectedPlansNameView(individualPlanTitle)
    }

    override fun goToProfessional() {
        isFromGoToProfessional = true
        switchPlansView.isChecked = true
    }

    override fun showProfessionalPlansScreen() {
        if (isFromGoToProfessional) {
            AppAnalyticsEvents.BIEvents.pricingProfessional_enable("goToProfessional")
            isFromGoToProfessional = false
        } else {
            if (isUserChangePlanType) {
                AppAnalyticsEvents.BIEvents.pricingProfessional_enable("toggle")
            }
        }

        // Posting defers the page change until after the current message, by which time
        // displayPlans has installed the adapter; the individual page is index 0 and needs no
        // deferral.
        viewPager.post { viewPager.currentItem = 1 }
        makeUnselectedPlansNameView(individualPlanTitle)
        makeSelectedPlansNameView(professionalPlanTitle)
    }

    private fun makeSelectedPlansNameView(view: RobotoTextView) {
        view.setTextColor(ContextCompat.getColor(this@PricingPlansActivity, R.color.workout_yellow))
        view.setSemiBold(true)
    }

    private fun makeUnselectedPlansNameView(view: RobotoTextView) {
        view.setTextColor(ContextCompat.getColor(this@PricingPlansActivity, R.color.white))
        view.setSemiBold(false)
    }

    override fun showChargeOnSwitchDialog(message: String, comingPaymentUrl: String?) {
        // A null URL logs and returns, so no dialog is shown and no restore state is recorded.
        if (comingPaymentUrl == null) {
            Logger.e(tagName, "showChargeOnSwitchDialog -> paymentUrl is NULL")
            return
        }

        WorkoutDialogBuilder.showChargeOnSwitchDialog(
            this@PricingPlansActivity,
            message
        ) {
            getPresenter()?.chargeOnSwitchDialogConfirmed(comingPaymentUrl)
        }
        // The static flag and the two fields are what onSaveInstanceState writes, so a recreated
        // activity shows this dialog again through this same method.
        WorkoutDialogBuilder.isShowChargeOnSwitchDialog = true
        this.message = message
        this.paymentUrl = comingPaymentUrl
    }

    override fun showUpgradeSubscriptionDialog(message: String) {
        Logger.d(tagName, "showUpgradeSubscriptionDialog -> message: $message")
        WorkoutDialogBuilder.showChargeOnSwitchDialog(
            this,
            message
        ) {
            // The flag is set before the presenter continues, so onProductPurchased later shows
            // the upgraded dialog instead of going straight home.
            GoogleBilling.getInstance().isUpgradeSubscription = true
            getPresenter()?.upgradeSubscriptionDialogConfirmed()
        }
    }

    override fun showSubscriptionUpgradedDialog() {
        WorkoutDialogBuilder.showSubscriptionUpgradedDialog(
            this
        ) {
            launchHomeScreen()
        }
    }

    override fun showSubscriptionUpgradePlatformEmail() {
        val to = getString(R.string.support_email)
        // Builds the platform name with its first letter upper-cased under the default locale,
        // then inserts it into the email text.
        val platformName = "s".uppercase(Locale.getDefault()) + "trength"
        val content = String.format(
            getString(R.string.email_message_platform_subscription_upgrade),
            platformName
        )

        // ActivityNotFoundException means no app can handle the email intent; the user then gets a
        // short toast instead.
        try {
            AppUtils.showEmailApplication(
                this@PricingPlansActivity,
                to,
                getString(R.string.email_subject_platform_subscription_upgrade),
                content
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@PricingPlansActivity,
                getString(R.string.email_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showSubscriptionErrorDialog() {
        AppModernDialogBuilder.showInfoDialog(
            this,
            getString(R.string.guest_dialog_title),
            getString(R.string.subscription_error_message),
            getString(R.string.got_it),
            null
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The builders' flags are static, so their current values are copied into this bundle at
        // save time.
        outState.putBoolean(SHOW_GUEST_PAYMENT_DIALOG, AppModernDialogBuilder.isShowGuestPaymentDialog)
        outState.putBoolean(SHOW_ERROR_DIALOG, AppModernDialogBuilder.isShowErrorDialogWithMessage)
        outState.putString(MESSAGE_ERROR_FOR_DIALOG, messageError)
        outState.putBoolean(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS, WorkoutDialogBuilder.isShowChargeOnSwitchDialog)
        outState.putString(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_MASSAGE, message)
        outState.putString(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_PAYMENT_URL, paymentUrl)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var showSGuestPaymentDialog = savedInstanceState.getBoolean(SHOW_GUEST_PAYMENT_DIALOG, false)
        // On restore, the error dialog is shown before the guest payment dialog.
        if (savedInstanceState.getBoolean(SHOW_ERROR_DIALOG, false)) {
            messageError = savedInstanceState.getString(MESSAGE_ERROR_FOR_DIALOG, "") ?: ""
            AppModernDialogBuilder.showErrorDialogWithMessage(this, messageError)
        }
        if (showSGuestPaymentDialog) {
            AppModernDialogBuilder.showGuestPaymentDialog(this)
        }

        if (savedInstanceState.getBoolean(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS, false)) {
            val messageText = savedInstanceState.getString(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_MASSAGE)
            val paymentUrl = savedInstanceState.getString(SHOW_CHARGE_ON_SWITCH_IN_PRICING_PLANS_PAYMENT_URL)
            // Both values are required; showChargeOnSwitchDialog sets the flag and fields again,
            // so a later save records them once more.
            if (messageText != null && paymentUrl != null) {
                showChargeOnSwitchDialog(messageText, paymentUrl)
            }
        }
    }

    override fun showGuestPaymentDialog() {
        AppModernDialogBuilder.showGuestPaymentDialog(this)
        AppModernDialogBuilder.isShowGuestPaymentDialog = true
    }

    override fun showError(error: AppError?) {
        if (error != null) {
            AppModernDialogBuilder.showErrorDialogWithMessage(this, error.message)
            AppModernDialogBuilder.isShowErrorDialogWithMessage = true
            messageError = error.message!!
        }
    }

    override fun showDowngradeDialogError(userName: String, planInfo: String) {
        val email = getString(R.string.support_email)
        val emailContent = getString(R.string.downgrade_upgrade_emailMessage, userName, planInfo, email)

        // The clickable span covers the first occurrence of the support address inside the
        // formatted message.
        val start = emailContent.indexOf(email)

        val ss = SpannableString(emailContent)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    AppUtils.showEmailApplication(
                        this@PricingPlansActivity,
                        getString(R.string.support_email),
                        getString(R.string.downgrade_upgrade_inquiry),
                        ""
                    )

                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this@PricingPlansActivity,
                        getString(R.string.email_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The underline marks the address as a link in the dialog text.
                textPaint.isUnderlineText = true
            }
        }
        ss.setSpan(clickableSpan, start, (start + email.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        WorkoutDialogBuilder.showDowngradeDialog(this, ss)
    }

    override fun showMenuItem(itemID: String?, titleResId: Int) {
        // With a null itemID, neither the analytics event nor the web view is launched.
        itemID?.let {
            App.logFirebaseAnalytics(
                "view_item",
                "item_id",
                it, this@PricingPlansActivity, "pricing", null
            )
            launchIntent(WebViewActivity.prepareIntent(this@PricingPlansActivity, it, getString(titleResId), ""), false)
        }
    }

    override fun showCurrentPlanInfoView(info: String) {
        currentPlanInfoView.text = info
        currentPlanInfoView.visibility = View.VISIBLE
    }

    override fun hideCurrentPlanInfoView() {
        currentPlanInfoView.visibility = View.GONE
    }

    override fun unlockUi() {
        // The content group is made visible before the base unlock; buyIAPProduct and the billing
        // callbacks rely on this to show the screen again.
        findViewById<View>(R.id.group)!!.visibility = View.VISIBLE
        super.unlockUi()
    }

    private fun trackProductPurchased(productID: String) {
        // The trial flag drives both the completion event and the stored free-trial preference.
        val isTrial = GoogleBillingProductsModel.isContainTrial(productID)
        AppAnalyticsEvents.BIEvents.pricingIap_complete(isTrial)

        if (isTrial) {
            AppAnalyticsEvents.BIEvents.freeTrial_start()
            App.getApp().preferences.edit().putBoolean("sp_free_trial_enabled", true).apply()
        }
        // Both email and langID default to an empty string when no value has been stored.
        val email = App.getApp().preferences.getString("email", "")
        val langID = App.getApp().preferences.getString("sp_language", "")

        val params = Bundle()
        params.putString("email", email)
        params.putString("language_id", langID)
        params.putString("plan_id", productID)
        App.logFirebaseAnalyticsEventGeneral("subscription_mm_paid", params)
        App.logFacebookAnalytics("subscription_mm_paid", params)

        AdjustHelper().onTrackBoughtSubscriptionClick(getPresenter()?.getAdjustToken())
    }

    companion object {

        private const val DEFAULT_PLAN_STATE = "default_plan_state"

        /**
         * The extra is added only when defaultPlanState is non-null, so in that case loadInfo in
         * onCreate receives null.
         */
        fun createIntent(context: Context, defaultPlanState: String?): Intent {
            return Intent(context, PricingPlansActivity::class.java).apply {
                defaultPlanState?.let { putExtra(DEFAULT_PLAN_STATE, defaultPlanState) }
            }
        }
    }
}
