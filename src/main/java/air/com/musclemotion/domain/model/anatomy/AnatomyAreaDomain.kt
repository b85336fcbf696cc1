/*
 * Pairs an anatomy area's image and name with its targetId string.
 */
package air.com.musclemotion.domain.model.anatomy

data class AnatomyAreaDomain(
    val areaImage: String,
    val name: String,
    val targetId: String,
)
