/*
 * Feeds a ViewPager2 from a fixed list of template fragments. Each page is a fresh instance of its
 * template's class, created by the child fragment manager's factory and given a copy of the
 * template's arguments.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MusclePreviewPagerAdapter(
    private val parentFragment: Fragment,
    private val fragmentList: List<Fragment>
) :
    FragmentStateAdapter(parentFragment) {

    /**
     * Copying the Bundle keeps the new page from sharing its argument map with the template; a
     * template without arguments yields a page with null arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val source = fragmentList[position]
        return parentFragment.childFragmentManager.fragmentFactory
            .instantiate(source.javaClass.classLoader, source.javaClass.name)
            .apply { arguments = source.arguments?.let { Bundle(it) } }
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
