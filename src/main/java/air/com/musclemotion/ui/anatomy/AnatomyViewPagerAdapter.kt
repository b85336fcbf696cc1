/*
 * Supplies the two anatomy tabs to a ViewPager2 and creates a new fragment each time the pager
 * asks for a position.
 */
package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.ui.anatomy.bones.BonesFragment
import air.com.musclemotion.ui.anatomy.muscles.MusclesFragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Provides the muscles tab (position 0) and the bones tab.
 */
class AnatomyViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = NUM_TABS

    /**
     * Any position other than 0 gets a BonesFragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) MusclesFragment() else BonesFragment()

    companion object {
        private const val NUM_TABS = 2
    }

}
