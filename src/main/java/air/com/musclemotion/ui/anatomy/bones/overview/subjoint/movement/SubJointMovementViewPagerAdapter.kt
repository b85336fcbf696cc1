/*
 * Serves a fixed, prebuilt list of fragments to ViewPager2: the page count is the list size, and
 * each position returns the fragment stored at that index.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubJointMovementViewPagerAdapter(fragment: Fragment, private val listOfFragment: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return listOfFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listOfFragment[position]
    }
}
