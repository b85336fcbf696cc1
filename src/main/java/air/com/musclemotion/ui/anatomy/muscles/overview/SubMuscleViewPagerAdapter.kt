/*
 * Supplies a two-page ViewPager2 for a sub-muscle: page 0 is origin and insertion and page 1 is
 * the action list. Both pages receive the bottom-sheet flag given to the adapter.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview

import air.com.musclemotion.ui.anatomy.muscles.overview.action.ActionFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.origin.OriginAndInsertionFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubMuscleViewPagerAdapter(fragment: Fragment, val isModeBottomSheet: Boolean) : FragmentStateAdapter(fragment) {
    companion object {
        private const val NUM_TABS = 2

        const val ORIGIN_AND_INSERTION_POSITION = 0
        const val MOVEMENTS_POSITION = 1
    }


    /**
     * Any position other than ORIGIN_AND_INSERTION_POSITION gets an ActionFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == ORIGIN_AND_INSERTION_POSITION) {
            OriginAndInsertionFragment.newInstance(isModeBottomSheet)
        } else {
            ActionFragment.newInstance(isModeBottomSheet)
        }
    }

    override fun getItemCount(): Int = NUM_TABS
}
