/*
 * Bundles search results into four separate lists: exercises, theory, anatomy and skeletal
 * results.
 */
package air.com.musclemotion.domain.model.search

data class SearchDomain(
    val exercises: List<SearchExerciseDomain>,
    val theory: List<SearchTheoryDomain>,
    val anatomy: List<SearchAnatomyDomain>,
    val skeletal: List<SearchSkeletalDomain>,
)
