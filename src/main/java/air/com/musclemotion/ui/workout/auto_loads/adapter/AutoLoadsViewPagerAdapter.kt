/*
 * Gives ViewPager2 one page for each fragment in a list the caller supplies, and returns the
 * existing fragment instance at each position.
 */
package air.com.musclemotion.ui.workout.auto_loads.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AutoLoadsViewPagerAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = listOfFragments[position]

    override fun getItemCount(): Int = listOfFragments.size
}
