/*
 * Immutable data class holding an id, a title and a list of sub-filters, compared by value.
 */
package air.com.musclemotion.domain.model.exercises

data class AssetsFilterDomain(
    val id: String,
    val title: String,
    val subFilters: List<SubFilterDomain>
)
