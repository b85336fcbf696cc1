/*
 * Supplies a ViewPager2 inside the parent fragment with a fixed, caller-built list of page
 * fragments, one page per list entry.
 */
package air.com.musclemotion.ui.exercises.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExercisesPagerAdapter(
    private val parentFragment: Fragment,
    private val childFragments: List<Fragment>,
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = childFragments.size
    override fun createFragment(position: Int): Fragment {
        return childFragments[position]
    }
}
