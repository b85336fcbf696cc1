/*
 * Base for strength pricing plan pages, where launchPayment hands the purchase to the pricing
 * activity. It turns the plan type into a billing cycle label and asks Utils for the client count
 * allowed by the selected paid status. It then passes these, with the plan title, payment link and
 * tariff item, to buySubscription.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanType
import air.com.musclemotion.interfaces.view.IBaseStrengthPricingPlanVA
import air.com.musclemotion.interfaces.view.IPricingPlansVA
import air.com.musclemotion.utils.Utils

abstract class BaseStrengthPricingPlanFragment : BasePricingPlanFragment<IPricingPlansVA>(), IBaseStrengthPricingPlanVA {

    final override fun launchPayment(paymentLink: String?) {
        val planName = planTitle
        // Any other value, including a null plan type, falls back to the monthly label.
        val billingCycle = when (planType) {
            PlanType.MONTHLY -> getString(R.string.monthly)
            PlanType.YEARLY -> getString(R.string.yearly)
            PlanType.THREE_YEARS -> getString(R.string.three_years)
            PlanType.ONETIME -> getString(R.string.onetime)
            else -> getString(R.string.monthly)
        }
        val clients = Utils.getAvailableClientsCountByPlan(selectedPaidStatus)
        pricingActivity.buySubscription(planName, billingCycle, clients, paymentLink, tariffListItem)
    }
}
