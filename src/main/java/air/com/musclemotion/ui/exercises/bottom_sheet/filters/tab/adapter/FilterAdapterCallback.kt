/*
 * Callbacks that report filter-list selection changes and taps on group rows.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter

interface FilterAdapterCallback {
    fun onAddFilterItem(filterId: String)
    fun onRemoveFilterItem(filterId: String)
    fun onMoreFiltersItemClick(name: String)
}
