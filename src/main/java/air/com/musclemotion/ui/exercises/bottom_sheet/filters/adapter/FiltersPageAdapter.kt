/*
 * Supplies a ViewPager2 with a ready-made list of fragments, one page per entry, attached to the
 * given parent fragment.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FiltersPageAdapter(
    private val parentFragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance at this index instead of building a new one.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
