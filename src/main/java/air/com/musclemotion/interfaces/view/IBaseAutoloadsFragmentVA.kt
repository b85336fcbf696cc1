/*
 * Base view contract that shows a list of autoload entities and clears the current selection.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.AutoLoadEntity

interface IBaseAutoloadsFragmentVA : IBaseVA {
    fun displayAutoloads(autoLoads: List<AutoLoadEntity>)
    fun resetSelection()
}
