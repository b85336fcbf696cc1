/*
 * Turns a domain layer into its stored row. The caller gives the parentId, layerId is saved as
 * layerIndex, and the layer's sides are not included.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomyLayerEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyLayerDomain

fun AnatomyLayerDomain.mapToEntity(parentId: String): AnatomyLayerEntity {
    return AnatomyLayerEntity(
        parentId = parentId,
        layerIndex = this.layerId
    )
}
