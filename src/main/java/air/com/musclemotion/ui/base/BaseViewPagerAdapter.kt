/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry in list order.
 */
package air.com.musclemotion.ui.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPagerAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = listOfFragments.size

    /**
     * Returns the existing instance at that index rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return listOfFragments[position]
    }

}
