/*
 * Ties an integer layerId to the list of sides in that layer.
 */
package air.com.musclemotion.domain.model.anatomy

data class AnatomyLayerDomain(
    val layerId: Int,
    val sides: List<AnatomySideDomain>,
)
