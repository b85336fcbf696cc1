/*
 * Turns a domain side into its stored row. The parent key and layer index come from the caller,
 * and the side's areas are not included.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomySideEntity
import air.com.musclemotion.domain.model.anatomy.AnatomySideDomain

fun AnatomySideDomain.mapToEntity(parentId: String, layerId: Int): AnatomySideEntity {
    return AnatomySideEntity(
        parentId = parentId,
        layerId = layerId,
        sideIndex = this.sideIndex,
        stop = this.stop,
        nextStop = this.nextStop
    )
}
