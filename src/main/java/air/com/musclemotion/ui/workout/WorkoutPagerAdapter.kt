/*
 * Feeds ViewPager2 the fragments it is given, one page per list entry in list order. The companion
 * constants name page positions into that list.
 */
package air.com.musclemotion.ui.workout

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WorkoutPagerAdapter(
    private val parentFragment: Fragment,
    private var mFragmentList: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    companion object {
        const val MMPlans = 0
        const val MyPlans = 1
        const val MyClients = 2
    }

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
