/*
 * Builds the two pages of a pager hosted by parentFragment. Position 0 creates a new
 * ProPlanFragment, and any other position creates a new BusinessPlanFragment.
 */
package air.com.musclemotion.ui.pricing.pages.professional.adapter

import air.com.musclemotion.ui.pricing.pages.professional.pages.BusinessPlanFragment
import air.com.musclemotion.ui.pricing.pages.professional.pages.ProPlanFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfessionalPricingViewPagerAdapter(
        val parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {

    companion object {
        const val PRO_PLAN = 0
        const val BUSINESS_PlAN = 1
    }

    /**
     * The count is fixed at two, so only positions 0 and 1 are requested; any higher position
     * would also map to the business page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            PRO_PLAN -> ProPlanFragment()
            else -> BusinessPlanFragment()
        }
    }
}
