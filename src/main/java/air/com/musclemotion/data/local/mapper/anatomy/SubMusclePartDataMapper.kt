/*
 * Turns a domain sub-muscle part into its stored entity, tagged with the parent id that the caller
 * supplies.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.domain.model.anatomy.SubMusclePartDomain

/**
 * The part's action list is not copied, so only the flat fields shown here reach the entity.
 */
fun SubMusclePartDomain.mapToEntity(parentId: String): SubMusclePartEntity {
    return SubMusclePartEntity(
        parentId = parentId,
        id = id,
        name = name,
        origin = origin,
        insertion = insertion,
        imageUrl = imageUrl,
        overlayImageUrl = overlayImageUrl,
        thumbImageUrl = thumbImageUrl,
        isPaid = isPaid,
        model3dId = model3dId,
        generalInfo = generalInfo
    )
}
