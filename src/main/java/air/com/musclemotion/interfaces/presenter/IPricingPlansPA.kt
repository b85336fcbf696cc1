/*
 * Splits pricing into two contracts under IBasePaymentPA: VA reads the pricing model, paid status
 * and switch state and starts purchases and dialog confirmations, while MA receives the user name,
 * paid status, plan state and purchase checks. VA extends IBasePA.VA directly, whereas MA extends
 * IBasePaymentPA.MA.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.pricing.PricingModel
import air.com.musclemotion.entities.pricing.TariffListItemModel

interface IPricingPlansPA : IBasePaymentPA {

    interface VA : IBasePA.VA {
        fun getPricingModel(): PricingModel?
        fun getAdjustToken(): String
        fun onSwitchCheckChanged(checked: Boolean)
        fun getCurrentUserPaidSubscriptionStatus(): PaidStatus
        fun upgradeSubscriptionDialogConfirmed()
        fun chargeOnSwitchDialogConfirmed(paymentToken: String)
        fun loadInfo(title: String?)
        /**
         * The nullable tariffListItem has no counterpart in the MA purchase callback.
         */
        fun onBuySubscription(
            productId: String,
            token: String,
            amount: Int,
            currency: String?,
            tariffListItem: TariffListItemModel?
        )

        fun isSwitchChecked(): Boolean
        fun onQuestionIconClicked()
    }

    interface MA : IBasePaymentPA.MA {
        fun userNameForDowngradeDialogErrorLoaded(userName: String)
        fun paidStatusLoaded(paidStatus: PaidStatus)
        fun planChanged()
        /**
         * Carries the same product, token, amount and currency as onBuySubscription, minus the
         * tariff item and plus an isAppleBilling flag.
         */
        fun onBuySubscriptionIsIosChecked(
            productId: String,
            token: String,
            amount: Int,
            currency: String?,
            isAppleBilling: Boolean
        )

        fun currentPlanStateLoaded(state: String?)
    }
}
