/*
 * Builds the stored row for an anatomy asset from its domain model and tags it with the assetType
 * the caller passes. The layers are not passed to the entity.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain

fun AnatomyAssetDomain.mapToEntity(assetType: String): AnatomyAssetEntity {
    return AnatomyAssetEntity(
        id = this.id,
        bodyPart = this.bodyPart,
        title = this.title,
        videoUrl = this.videoUrl,
        isPaid = this.isPaid,
        assetType = assetType,
        fps = this.fps
    )
}
