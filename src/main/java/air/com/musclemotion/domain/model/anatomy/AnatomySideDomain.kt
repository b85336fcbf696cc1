/*
 * Immutable value for one side: its index, two stop numbers and its areas.
 */
package air.com.musclemotion.domain.model.anatomy

data class AnatomySideDomain (
    val sideIndex: Int,
    val stop: Int,
    val nextStop: Int,
    val areas: List<AnatomyAreaDomain>,
)
