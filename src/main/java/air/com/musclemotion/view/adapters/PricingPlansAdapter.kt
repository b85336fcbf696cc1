/*
 * Feeds a ViewPager2 two pages: the individual plan at position 0 and the professional plan, which
 * receives switchToBusiness, at position 1. Each fragment is recorded by position as it is
 * created, so the host can ask the current page for its selected paid status and plan type.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.entities.PlanType
import air.com.musclemotion.interfaces.view.IBaseStrengthPricingPlanVA
import air.com.musclemotion.view.fragments.IndividualPricingPlanFragment
import air.com.musclemotion.view.fragments.ProfessionalPricingPlanFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PricingPlansAdapter(
    fragmentActivity: FragmentActivity,
    private val switchToBusiness: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds entries only for positions whose createFragment has already run; lookups for other
     * positions fall back to defaults.
     */
    private val fragments = hashMapOf<Int, IBaseStrengthPricingPlanVA>()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int) = when (position) {
        INDIVIDUAL_PLAN -> IndividualPricingPlanFragment.prepareFragment()
        PROFESSIONAL_PLAN -> ProfessionalPricingPlanFragment.prepareFragment(
            switchToBusiness
        )
        else -> Fragment()
    }.also { fragment ->
        fragments[position] = fragment as IBaseStrengthPricingPlanVA
    }

    fun getSelectedPaidStatus(position: Int): String {
        // Falls back to "indi" when the page at this position has not been created yet.
        return fragments[position]?.selectedPaidStatus ?: "indi"
    }

    fun getSelectedPlanType(position: Int): PlanType {
        // Falls back to MONTHLY under the same condition.
        return fragments[position]?.getSelectedPlanType() ?: PlanType.MONTHLY
    }

    companion object {
        const val INDIVIDUAL_PLAN = 0
        const val PROFESSIONAL_PLAN = 1
    }
}
