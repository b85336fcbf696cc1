/*
 * Autoloads list view contract that adds removing an entity from the adapter, a removal callback
 * and a data refresh.
 */
package air.com.musclemotion.interfaces.view

interface IMyAutoloadsListVA : IBaseAutoloadsFragmentVA {
    fun removeAutoloadFromAdapter(autoload: air.com.musclemotion.entities.AutoLoadEntity)
    fun itemRemoved()
    fun refreshData()
}
