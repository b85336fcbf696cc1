/*
 * Feeds a two-page ViewPager2: page 0 shows the sub-joint view fragment and any other position
 * gets the movement fragment, with the page count fixed by NUM_TABS.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.SubJointMovementFragment
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.view.SubJointViewFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubJointViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = NUM_TABS

    /**
     * Only position 0 is tested, so position 1 (POSITION_MOVEMENT) falls to the else branch and
     * gets a new SubJointMovementFragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == POSITION_SUB_JOINT_VIEW) SubJointViewFragment() else SubJointMovementFragment()

    companion object {
        const val POSITION_SUB_JOINT_VIEW: Int = 0
        const val POSITION_MOVEMENT: Int = 1
        private const val NUM_TABS: Int = 2
    }
}
