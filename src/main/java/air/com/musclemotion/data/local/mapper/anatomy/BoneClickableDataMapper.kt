/*
 * Builds the stored row for a clickable bone entry. It attaches the caller's parent key and stop
 * number to the domain muscleId and imageUrl.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain

fun BoneClickableDomain.mapToEntity(parentId: String, stop: Int): BoneClickableEntity {
    return BoneClickableEntity(
        parentId = parentId,
        stop = stop,
        muscleId = this.muscleId,
        imageUrl = this.imageUrl
    )
}
