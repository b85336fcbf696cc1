/*
 * Supplies ViewPager2 pages as fragments, one per entry of the index list, each built with that
 * entry's value; positions 2 and 4 get the video tab fragment, the rest the plain tab fragment.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer

import air.com.musclemotion.ui.positive_experience.one_time_offer.tab.OneTimeOfferTabFragment
import air.com.musclemotion.ui.positive_experience.one_time_offer.tab.OneTimeOfferVideoTabFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OneTimeOfferPagerAdapter(
    fragment: Fragment,
    private val fragmentsIndex: List<Int>
) : FragmentStateAdapter(fragment) {

    companion object {
        const val COMMON_MISTAKES_FRAGMENT_INDEX = 4
        const val MODEL_FRAGMENT_INDEX = 2
    }

    /**
     * Tests the position, not its list value: with list [5,1,7], position 2 yields a video
     * fragment built with 7.
     */
    private fun isVideoFragment(position: Int) =
        position == COMMON_MISTAKES_FRAGMENT_INDEX ||
        position == MODEL_FRAGMENT_INDEX

    override fun getItemCount(): Int = fragmentsIndex.size

    override fun createFragment(position: Int): Fragment {
        return if (isVideoFragment(position)) OneTimeOfferVideoTabFragment.newInstance(fragmentsIndex[position])
               else OneTimeOfferTabFragment.newInstance(fragmentsIndex[position])
    }
}
