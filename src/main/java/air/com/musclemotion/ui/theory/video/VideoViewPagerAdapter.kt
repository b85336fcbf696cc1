/*
 * Pages a fixed list of fragments in a ViewPager2 hosted by the given fragment; each position
 * returns the instance stored in the list.
 */
package air.com.musclemotion.ui.theory.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoViewPagerAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = listOfFragments.size

    override fun createFragment(position: Int) = listOfFragments[position]
}
