/*
 * Serves a pager one IncentiveOptionFragment per Screen, built from the screen at that position,
 * so the page count follows the list size.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.entities.Screen
import air.com.musclemotion.view.fragments.IncentiveOptionFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OptionsAdapter(fm: FragmentManager, val screens: ArrayList<Screen>) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = screens.size

    /**
     * Indexes screens directly, so position must stay below getCount.
     */
    override fun getItem(position: Int): Fragment = IncentiveOptionFragment.createFragment(screens[position])
}
