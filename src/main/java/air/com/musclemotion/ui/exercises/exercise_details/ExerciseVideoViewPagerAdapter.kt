/*
 * Serves a fixed list of fragments as ViewPager2 pages in the parent's child fragment manager, and
 * finds the page attached at a position.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExerciseVideoViewPagerAdapter(
    private val parentFragment: Fragment,
    private val fragmentList: List<Fragment>,
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getCurrentFragment(currentPosition: Int): Fragment? {
        // Matches FragmentStateAdapter's "f" plus item-id tag, where the item id equals the
        // position because getItemId is not overridden here.
        val currentFragmentTag = "f$currentPosition"
        val currentItemFragment = parentFragment.childFragmentManager.findFragmentByTag(currentFragmentTag) ?: return null
        return currentItemFragment
    }
}
