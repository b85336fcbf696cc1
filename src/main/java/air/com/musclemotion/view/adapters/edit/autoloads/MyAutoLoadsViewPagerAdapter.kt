/*
 * Pager over autoload types in which each page is a MyAutoloadsListFragment built from the type id
 * alone. The targetId passed to the base is -1 and is ignored by prepareFragment. refreshData
 * reloads every page, while resetSelectionCurrent clears only one.
 */
package air.com.musclemotion.view.adapters.edit.autoloads

import air.com.musclemotion.entities.TypeEntity
import air.com.musclemotion.interfaces.view.IMyAutoloadsListVA
import air.com.musclemotion.view.fragments.workout.edit.autoloads.MyAutoloadsListFragment

import androidx.fragment.app.Fragment

class MyAutoLoadsViewPagerAdapter(
    fragment: Fragment,
    types: List<TypeEntity>
) : BaseAutoLoadsAdapter(fragment, -1, types) {

    override fun prepareFragment(targetId: Int, typeId: Int): Fragment =
        MyAutoloadsListFragment.prepareFragment(typeId)

    fun refreshData() {
        val count = itemCount
        for (i in 0 until count) {
            // The safe cast skips any page whose fragment is null or does not implement
            // IMyAutoloadsListVA.
            val currFragment = getFragment(i)
            (currFragment as? IMyAutoloadsListVA)?.refreshData()
        }
    }

    fun resetSelectionCurrent(currentIndex: Int) {
        val count = itemCount
        for (i in 0 until count) {
            // An index outside 0 until count matches nothing and does nothing.
            if (currentIndex == i) {
                val currFragment = getFragment(i)
                if (currFragment != null) {
                    (currFragment as IMyAutoloadsListVA).resetSelection()
                }
                break
            }
        }
    }
}
