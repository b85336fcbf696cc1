/*
 * Base for pager adapters that create one page per TypeEntity. Each page's fragment comes from the
 * subclass's prepareFragment, built from the fixed targetId and that type's id. Page count and
 * titles also come from types, and null types give zero pages.
 */
package air.com.musclemotion.view.adapters.edit.autoloads

import air.com.musclemotion.entities.TypeEntity
import air.com.musclemotion.interfaces.view.IBaseAutoloadsFragmentVA
import air.com.musclemotion.view.adapters.BaseViewPagerAdapter

import androidx.fragment.app.Fragment

abstract class BaseAutoLoadsAdapter(
    val fragment: Fragment,
    val targetId: Int,
    val types: List<TypeEntity>?
) : BaseViewPagerAdapter(fragment) {

    final override fun getPageIds(): IntArray = IntArray(0)

    override fun createFragment(position: Int): Fragment {
        // Pages are only requested below getItemCount, which is 0 when types is null.
        val typeId = types!![position].id
        return prepareFragment(targetId, typeId)
    }

    abstract fun prepareFragment(targetId: Int, typeId: Int): Fragment

    override fun getItemCount(): Int {
        return if (types == null) 0 else types.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return types!![position].text
    }

    /**
     * Tells every page except currentIndex to reset its selection.
     */
    open fun resetSelection(currentIndex: Int) {
        for (i in 0 until itemCount) {
            if (currentIndex != i) {
                val curFragment = getFragment(i)
                (curFragment as IBaseAutoloadsFragmentVA).resetSelection()
            }
        }
    }
}
