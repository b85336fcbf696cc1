/*
 * Receives row events from MyAutoLoadsListAdapter: a remove tap with its item, and a new selected
 * id.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab.adapter

import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad

interface MyAutoLoadsTypeCallbacks {
    fun onRemoveItemClicked(autoLoad: AutoLoad)
    fun selectionChanged(autoLoadId: Int)
}
