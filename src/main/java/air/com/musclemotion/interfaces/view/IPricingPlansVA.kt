/*
 * View contract for the pricing plans screen, combining the payment and pricing-plan activity
 * views: it shows current-plan info and upgrade, downgrade and charge dialogs, switches between
 * individual and professional plan lists, and starts subscription purchase or payment flows.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.pricing.TariffListItemModel

interface IPricingPlansVA : IPaymentBaseVA, IBasePricingPlanActivityVA {
    fun hideCurrentPlanInfoView()
    fun showUpgradeSubscriptionDialog(currentPlanName: String)
    fun showDowngradeDialogError(title: String, message: String)
    fun showCurrentPlanInfoView(currentPlanName: String)
    fun showChargeOnSwitchDialog(message: String, currentPlanData: String?)
    fun showIndividualPlansScreen()
    fun showProfessionalPlansScreen()
    fun displayPlans(isGuest: Boolean)
    fun showSubscriptionUpgradedDialog()
    fun showGuestPaymentDialog()
    /**
     * Both promoCode and tariffItem are nullable, so callers may buy without a promo code or a
     * tariff list item.
     */
    fun buySubscription(planName: String, status: String, period: Int, promoCode: String?, tariffItem: TariffListItemModel?)
    fun goToProfessional()
    fun launchSubscriptionPaymentFlow(currentPlanName: String?)
    fun launchPaymentScreen(currentPlanName: String?)
    fun showQuestionPopupView()

    fun eventClickOnGetItNowButton(isGuest: Boolean, currentPlanName: String?)

    fun getSelectedPaidStatus(): String

    fun showSubscriptionUpgradePlatformEmail()
}
