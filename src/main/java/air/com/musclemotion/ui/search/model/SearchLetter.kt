/*
 * Holds one letter, with a flag marking whether it is selected.
 */
package air.com.musclemotion.ui.search.model

data class SearchLetter(
    val letter: String,
    val isSelected: Boolean = false
)
