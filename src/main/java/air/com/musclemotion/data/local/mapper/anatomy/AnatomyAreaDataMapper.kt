/*
 * Converts anatomy areas between the Room entity and the domain model. The domain side carries
 * only name, image and target, so the caller must supply the storage keys.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAreaEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain

fun AnatomyAreaEntity.mapToDomain(): AnatomyAreaDomain {
    return AnatomyAreaDomain(
        name = this.name,
        areaImage = this.areaImage,
        targetId = this.targetId
    )
}

/**
 * sideId is stored as sideIndex. mapToDomain drops id, parentId and layerId again, so a round trip
 * keeps only the three shared fields.
 */
fun AnatomyAreaDomain.mapToEntity(id: Int, parentId: String, layerId: Int, sideId: Int): AnatomyAreaEntity {
    return AnatomyAreaEntity(
        id = id,
        parentId = parentId,
        layerId = layerId,
        sideIndex = sideId,
        name = this.name,
        areaImage = this.areaImage,
        targetId = this.targetId
    )
}
