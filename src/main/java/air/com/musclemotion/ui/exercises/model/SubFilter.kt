/*
 * Presenter sub-filter, holding only the id and title copied from the domain.
 */
package air.com.musclemotion.ui.exercises.model

data class SubFilter(
    val id: String,
    val title: String
)
