/*
 * Drives a pricing-plans screen: it chooses the individual or professional tab, loads the user's
 * paid status and the plan list through the model, and sends a purchase to a Play billing
 * subscription flow, a web payment screen, or a plan-switch or downgrade dialog. Loading starts in
 * loadInfo, or in currentPlanStateLoaded when the plan type must be fetched first, and both end in
 * defaultPlanStateInitiated. Results come back through paidStatusLoaded and pricingModelLoaded. A
 * purchase begins in onBuySubscription, which stores the chosen tariff item that all later billing
 * steps read, so it must run before them.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.App
import air.com.musclemotion.GoogleBilling
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.pricing.GoogleBillingProductsModel
import air.com.musclemotion.entities.pricing.PricingModel
import air.com.musclemotion.entities.pricing.TariffListItemModel
import air.com.musclemotion.interfaces.model.IPricingPlansMA
import air.com.musclemotion.interfaces.presenter.IPricingPlansPA
import air.com.musclemotion.interfaces.view.IPricingPlansVA
import air.com.musclemotion.model.PricingPlansModel

class PricingPlansPresenter(view: IPricingPlansVA) : PaymentMenuOptionsPresenter<IPricingPlansVA, IPricingPlansMA>(view), IPricingPlansPA.MA, IPricingPlansPA.VA {

    /**
     * Last loaded plan list, handed to the view through getPricingModel; null until
     * pricingModelLoaded runs.
     */
    private var pricingModel: PricingModel? = null
    /**
     * Set by paidStatusLoaded; methods that dereference it with !! require that callback to have
     * happened first.
     */
    private var currentUserPaidStatus: PaidStatus? = null
    /**
     * Becomes true only when the default plan type is "business" and is never set back to false;
     * it is passed to displayPlans.
     */
    private var switchToBusiness = false
    /**
     * Holds "individual" or "professional" and decides which plans screen is shown and whether the
     * switch reads as checked.
     */
    private var currentPlanViewType = "individual"
    /**
     * Stored by onBuySubscription; it supplies the Play product ids and the Adjust token.
     */
    private var currentTariffItem: TariffListItemModel? = null
    /**
     * Read once at construction, so a later change to the trial setting is not seen by this
     * presenter.
     */
    private var isYearTrialEnabled : Boolean

    companion object {

        /**
         * Switch states: unchecked means individual and checked means professional, as in
         * onSwitchCheckChanged.
         */
        const val INDIVIDUAL_SWITCH_BUTTONS_STATE = false
        const val PROFESSIONAL_SWITCH_BUTTONS_STATE = true
    }

    override fun onViewCreated() {
    }

    init {
        isYearTrialEnabled = GoogleBilling.isYearTrialIsEnabled()
    }

    /**
     * Shows progress, then asks the model for the current plan, tracks the screen visit and loads
     * the plans, in that order.
     */
    private fun defaultPlanStateInitiated() {
        view?.showProgressView()
        model?.loadCurrentPlan()
        model?.trackPaymentScreen()
        model?.loadPlans()
    }

    /**
     * Maps each known type code to a localized label plus billing text, e.g. type "pro" with
     * billing "yearly" gives the professional_pro string followed by ", yearly"; a null or unknown
     * type returns an empty string.
     */
    private fun getCurrentUserPlanInfo(): String {
        var planTypeString = ""

        when {
            currentUserPaidStatus?.type == "indi" -> planTypeString = "${context?.getString(R.string.individual)}, ${currentUserPaidStatus?.billing}"
            currentUserPaidStatus?.type == "pro" -> planTypeString = "${context?.getString(R.string.professional_pro)}, ${currentUserPaidStatus?.billing}"
            currentUserPaidStatus?.type == "Trial - indi" -> planTypeString = "${context?.getString(R.string.individual_trial)}, ${currentUserPaidStatus?.billing}"
            currentUserPaidStatus?.type == "Trial - business" -> planTypeString = "${context?.getString(R.string.professional_business_trial)}, ${currentUserPaidStatus?.billing}"
            currentUserPaidStatus?.type == "Trial - pro" -> planTypeString = "${context?.getString(R.string.professional_pro_trial)}, ${currentUserPaidStatus?.billing}"
            currentUserPaidStatus?.type == "business" -> planTypeString = "${context?.getString(R.string.professional_business)}, ${currentUserPaidStatus?.billing}"
        }

        return planTypeString
    }

    /**
     * Year products use the free-trial product id while the trial flag is on, otherwise the
     * standard id; null when no tariff item is stored.
     */
    private fun getPickedYearProductIdByEnabledTrial() : String?{
        return if(isYearTrialEnabled) currentTariffItem?.android_iap_freetrial_id
        else currentTariffItem?.android_iap_id

    }

    /**
     * True when the user has no plan type, so the purchase is a first subscription rather than a
     * change of plan.
     */
    private fun isNotUpgrade() : Boolean{
        return (currentUserPaidStatus?.type.isNullOrEmpty() || currentUserPaidStatus == null)
    }

    override fun isSwitchChecked(): Boolean {
        return currentPlanViewType != "individual" && currentPlanViewType == "professional"
    }

    override fun paidStatusLoaded(paidStatus: PaidStatus) {
        this.currentUserPaidStatus = paidStatus
        showCurrentUserPlanStatus()
    }

    /**
     * A null or empty plan type makes the model fetch the current plan state, which returns
     * through currentPlanStateLoaded; any other value is applied at once.
     */
    override fun loadInfo(planType: String?) {
        if (planType.isNullOrEmpty()) {
            view?.showProgressView()
            model?.loadCurrentPlanState()
        } else {
            setDefaultPlanState(planType)
            defaultPlanStateInitiated()
        }
    }

    /**
     * A null plan type keeps the current view type ("individual" unless changed), but loading
     * still proceeds.
     */
    override fun currentPlanStateLoaded(planType: String?) {
        if (planType != null) {
            setDefaultPlanState(planType)
        }
        defaultPlanStateInitiated()
    }

    /**
     * The tariff item is stored before tracking because the tracking event reads its product id;
     * guests only see a dialog and never reach the model check.
     */
    override fun onBuySubscription(selectedPlanName: String, selectedBillingName: String, quantity: Int, paymentUrl: String?, currentTariffItem: TariffListItemModel?) {
        this.currentTariffItem = currentTariffItem
        trackGetItNowClickEvent()

        if (App.getApp().isGuest) {
            view?.showGuestPaymentDialog()
        } else {
            model?.onBuySubscriptionCheckIsIos(selectedPlanName, selectedBillingName, quantity, paymentUrl)
        }
    }

    /**
     * Plans rank indi < pro < business: going from pro to indi, or from business to indi or pro,
     * loads the user name for a downgrade error, and any other choice goes to switchToNewPlan.
     */
    override fun onBuySubscriptionIsIosChecked(selectedPlanName: String, selectedBillingName: String, quantity: Int, paymentUrl: String?, isOpenEmailClient: Boolean) {
        if(isNotUpgrade()){
            if(App.isNeedToUseGooglePlayBilling()){
                // The year check uses the standard product id even when the trial id is the one
                // launched.
                if(GoogleBillingProductsModel.isContainYear(currentTariffItem?.android_iap_id)){
                    view?.launchSubscriptionPaymentFlow(getPickedYearProductIdByEnabledTrial())
                } else {
                    view?.launchSubscriptionPaymentFlow(currentTariffItem?.android_iap_id)
                }
            }
            else {
                view?.launchPaymentScreen(paymentUrl)
            }
        } else {
            if (isOpenEmailClient) {
                view?.showSubscriptionUpgradePlatformEmail()
            } else {
                // A null selection compares unequal to every code through String?.equals, so it is
                // never treated as a downgrade.
                var selectedPaidStatus = view?.getSelectedPaidStatus()
                var currentPlanType = currentUserPaidStatus?.type

                if (currentPlanType == "pro") {
                    if (selectedPaidStatus.equals("indi")) {
                        model?.loadUserNameForDowngradeDialogError()
                    } else {
                        switchToNewPlan(selectedPlanName, selectedBillingName, quantity, paymentUrl)
                    }
                } else if (currentPlanType == "business") {
                    if (selectedPaidStatus.equals("indi") || selectedPaidStatus.equals("pro")) {
                        model?.loadUserNameForDowngradeDialogError()
                    } else {
                        switchToNewPlan(selectedPlanName, selectedBillingName, quantity, paymentUrl)
                    }
                } else {
                    switchToNewPlan(selectedPlanName, selectedBillingName, quantity, paymentUrl)
                }
            }
        }
    }

    /**
     * Repeats the first-purchase product choice; without Play billing nothing is launched.
     */
    override fun upgradeSubscriptionDialogConfirmed() {
        if(App.isNeedToUseGooglePlayBilling()){
            if(GoogleBillingProductsModel.isContainYear(currentTariffItem?.android_iap_id)){
                view?.launchSubscriptionPaymentFlow(getPickedYearProductIdByEnabledTrial())
            } else {
                view?.launchSubscriptionPaymentFlow(currentTariffItem?.android_iap_id)
            }
        }
    }

    /**
     * Progress stays up until the model answers through planChanged or onError, both of which
     * unlock the UI.
     */
    override fun chargeOnSwitchDialogConfirmed(paymentUrl: String) {
        view?.showProgressBar()
        model?.chargeOnSwitch(paymentUrl)
    }

    override fun planChanged() {
        view?.unlockUi()
        view?.showSubscriptionUpgradedDialog()
    }

    override fun userNameForDowngradeDialogErrorLoaded(userName: String) {
        view?.showDowngradeDialogError(userName, getCurrentUserPlanInfo())
    }

    /**
     * The view is asked to display plans even when the loaded model is null.
     */
    override fun pricingModelLoaded(pricingModel: PricingModel?) {
        this.pricingModel = pricingModel
        view?.unlockUi()
        view?.displayPlans(switchToBusiness)
    }

    override fun onError(e: AppError?) {
        view?.unlockUi()
        view?.showError(e)
    }

    override fun getPricingModel(): PricingModel? {
        return pricingModel
    }

    override fun createModelInstance(): IPricingPlansMA {
        return PricingPlansModel(this)
    }

    override fun onSwitchCheckChanged(isChecked: Boolean) {
        currentPlanViewType = if (isChecked) "professional" else "individual"
        showCurrentPlanType()
    }

    override fun onQuestionIconClicked() {
        view?.showQuestionPopupView()
    }

    /**
     * Requires paidStatusLoaded to have run earlier.
     */
    override fun getCurrentUserPaidSubscriptionStatus(): PaidStatus {
        return currentUserPaidStatus!!
    }

    /**
     * Empty string when no tariff item is stored or it has no token.
     */
    override fun getAdjustToken(): String {
        return currentTariffItem?.adjust_event_token ?: ""
    }

    /**
     * The plan label appears only for a premium status with a non-empty type; every other status
     * hides it.
     */
    private fun showCurrentUserPlanStatus() {
        if (currentUserPaidStatus!!.isPremium) {
            if (!currentUserPaidStatus?.type.isNullOrEmpty()) {
                view?.showCurrentPlanInfoView("${context?.getString(R.string.your_current_plan)}${getCurrentUserPlanInfo()}")
            } else {
                view?.hideCurrentPlanInfoView()
            }
        } else {
            view?.hideCurrentPlanInfoView()
        }
    }

    /**
     * Format arguments go in this order: current title, current billing, trainee limit, new plan,
     * new billing, quantity. Returns an empty string when there is no context.
     */
    private fun prepareChargeOnSwitchMessage(selectedPlanName: String?, selectedBillingName: String?, quantity: Int, currentPlanTitle: String?, currentBilling: String?, traineeLimit: Int?): String {
        return context?.getString(
                R.string.charge_on_switch_message,
                currentPlanTitle,
                currentBilling,
                traineeLimit,
                selectedPlanName,
                selectedBillingName,
                quantity
        ) ?: ""
    }

    /**
     * Both "pro" and "business" open the professional tab; only "business" also pre-selects the
     * business plans.
     */
    private fun setDefaultPlanState(planType: String?) {
        if (planType == "pro") {
            currentPlanViewType = "professional"
        } else if (planType == "business") {
            currentPlanViewType = "professional"
            switchToBusiness = true
        } else {
            currentPlanViewType = "individual"
        }
    }

    private fun showCurrentPlanType() {
        if (currentPlanViewType == "individual") {
            view?.showIndividualPlansScreen()
        } else if (currentPlanViewType == "professional") {
            view?.showProfessionalPlansScreen()
        }
    }

    /**
     * Returns without any dialog when there is no context; an unknown current type leaves the
     * title empty. With Play billing, confirming the dialog leads to
     * upgradeSubscriptionDialogConfirmed, and otherwise the payment URL is carried to
     * chargeOnSwitchDialogConfirmed.
     */
    private fun switchToNewPlan(selectedPlanName: String, selectedBillingName: String, quantity: Int, paymentUrl: String?) {
        var currentPlanTypeString: String = ""

        if (context == null) {
            return
        }

        when (currentUserPaidStatus?.type) {
            "indi" -> currentPlanTypeString = context!!.getString(R.string.individual)
            "pro" -> currentPlanTypeString = context!!.getString(R.string.professional_pro)
            "business" -> currentPlanTypeString = context!!.getString(R.string.professional_business)
        }

        if(App.isNeedToUseGooglePlayBilling()) {
            view?.showUpgradeSubscriptionDialog(prepareChargeOnSwitchMessage(selectedPlanName, selectedBillingName,
                    quantity, currentPlanTypeString, currentUserPaidStatus?.billing,
                    currentUserPaidStatus?.traineeLimit))
        }else {
            view?.showChargeOnSwitchDialog(prepareChargeOnSwitchMessage(selectedPlanName, selectedBillingName,
                    quantity, currentPlanTypeString, currentUserPaidStatus?.billing,
                    currentUserPaidStatus?.traineeLimit), paymentUrl)
        }
    }

    /**
     * Reports whether the user already has a plan, along with the product id chosen by the trial
     * flag.
     */
    private fun trackGetItNowClickEvent(){
        view?.eventClickOnGetItNowButton(!isNotUpgrade(), getPickedYearProductIdByEnabledTrial())
    }
}
