package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter

import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad

/**
 * Receives clicks from AutoLoadsTypeListAdapter rows; both methods run inside view click
 * listeners.
 */
interface AutoLoadsTypeCallbacks {
    /**
     * Notify that some item selection was changed
     */
    fun selectionChanged(autoLoadId: Int)

    /**
     * Notify when `Add item` button was clicked
     */
    fun onAddItemClicked(autoLoad: AutoLoad)
}
