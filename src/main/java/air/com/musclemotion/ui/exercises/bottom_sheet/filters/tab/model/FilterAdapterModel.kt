/*
 * The two row kinds of the filter list: selectable filters with an id, and subfilter groups known
 * only by title.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.model

sealed class FilterAdapterModel {
    data class FilterItem(val id: String, val title: String) : FilterAdapterModel()
    data class FilterWithSubfiltersItem(val title: String) : FilterAdapterModel()
}
