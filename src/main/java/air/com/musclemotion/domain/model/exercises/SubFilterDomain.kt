/*
 * Immutable value pairing a sub-filter id with its display title.
 */
package air.com.musclemotion.domain.model.exercises

data class SubFilterDomain(
    val id: String,
    val title: String
)
