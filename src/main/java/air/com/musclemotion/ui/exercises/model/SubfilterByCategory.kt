/*
 * Pairs a category id with a filter id as one plain value.
 */
package air.com.musclemotion.ui.exercises.model

data class SubfilterByCategory(
    val categoryId: String,
    val filterId: String
)
