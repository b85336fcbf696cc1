/*
 * Serves a fixed, caller-supplied list of fragments as ViewPager2 pages hosted by the parent
 * fragment.
 */
package air.com.musclemotion.ui.workout.plan

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlanDataPageAdapter(
    private val parentFragment: Fragment,
    private var mFragmentList: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Hands back the stored instance at that index; position must lie in 0 until the list size.
     */
    override fun createFragment(position: Int) = mFragmentList[position]
}
