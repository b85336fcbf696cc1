/*
 * Declares pricing calls on IBaseMA that return nothing: loading plans, the current plan and its
 * state, charging on a switch with a payment token, and a purchase check taking product, token,
 * amount and an optional currency.
 */
package air.com.musclemotion.interfaces.model

interface IPricingPlansMA : IBaseMA {

    fun loadUserNameForDowngradeDialogError()
    fun loadPlans()
    fun loadCurrentPlan()
    fun chargeOnSwitch(paymentToken: String)
    fun onBuySubscriptionCheckIsIos(productId: String, token: String, amount: Int, currency: String?)
    fun loadCurrentPlanState()
    fun trackPaymentScreen()
}
