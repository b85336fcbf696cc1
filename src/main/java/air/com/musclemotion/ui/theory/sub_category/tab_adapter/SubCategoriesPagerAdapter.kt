/*
 * Pages a fixed list of fragments through ViewPager2, hosted by the parent fragment.
 */
package air.com.musclemotion.ui.theory.sub_category.tab_adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubCategoriesPagerAdapter(
    private val parentFragment: Fragment,
    private var mFragmentList: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Returns the instance already in the list instead of creating a new one.
     */
    override fun createFragment(position: Int) = mFragmentList[position]
}
