/*
 * Feeds a fixed list of already built fragments to a ViewPager2, where page count equals list size
 * and each position indexes the list directly.
 */
package air.com.musclemotion.ui.collections

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyCollectionsViewPagerAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = listOfFragments.size

    override fun createFragment(position: Int): Fragment = listOfFragments[position]

}
