/*
 * Supplies the two pricing pages of a ViewPager2 owned by parentFragment. Position 0 creates the
 * individual plan page, and every other position creates the professional plan page. The companion
 * constants name those two indices.
 */
package air.com.musclemotion.ui.pricing.adapter

import air.com.musclemotion.ui.pricing.pages.individual.IndividualPricingPlanFragment
import air.com.musclemotion.ui.pricing.pages.professional.ProfessionalPricingPlanFragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PricingViewPagerAdapter(val parentFragment: Fragment) :
    FragmentStateAdapter(parentFragment) {

    companion object {
        const val INDIVIDUAL_SWITCH_PAGE = 0
        const val PROFESSIONAL_SWITCH_PAGE = 1
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) IndividualPricingPlanFragment() else ProfessionalPricingPlanFragment()
}
