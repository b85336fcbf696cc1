/*
 * Events on the shared filter stream: a subcategory click opens its page, and an update request
 * closes the filter sheet.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters

sealed class FilterEvent {
    //subcategory item click
    data class SubCategoryClicked(
        val name: String,
        val filterCategory: String
    ) : FilterEvent()

    object ClearAllFilters : FilterEvent()

    object UpdateExercisesWithFilters : FilterEvent()
}
