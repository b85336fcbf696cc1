/*
 * Holds search results as four lists, one per content category.
 */
package air.com.musclemotion.ui.search.model

data class Search(
    val exercises: List<SearchExercise>,
    val theory: List<SearchTheory>,
    val anatomy: List<SearchAnatomy>,
    val skeletal: List<SearchSkeletal>
)
