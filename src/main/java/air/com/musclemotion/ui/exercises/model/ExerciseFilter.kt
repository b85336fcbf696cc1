/*
 * Presenter filter with its id, title and the sub-filters nested under it.
 */
package air.com.musclemotion.ui.exercises.model

data class ExerciseFilter(
    val id: String,
    val title: String,
    val subFilters: List<SubFilter>
)
