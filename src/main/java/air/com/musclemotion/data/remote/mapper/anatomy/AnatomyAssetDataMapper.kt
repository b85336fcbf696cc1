/*
 * Maps a remote anatomy asset to its domain model. Scalar fields are copied, and each layer is
 * converted through the layer mapper in list order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.AnatomyAssetResponse
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain

fun AnatomyAssetResponse.mapToDomain() = AnatomyAssetDomain(
    id = id,
    title = title,
    videoUrl = videoUrl,
    isPaid = isPaid,
    layers = layers.map { it.mapToDomain() },
    bodyPart = bodyPart,
    fps = fps
)
