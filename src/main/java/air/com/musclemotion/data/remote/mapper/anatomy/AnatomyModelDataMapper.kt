/*
 * Maps a remote 3D model entry to its domain model. The first five values are passed by position,
 * so their order must match the domain constructor.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.AnatomyModelResponse
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain

fun AnatomyModelResponse.mapToDomain() = AnatomyModelDomain(
    model3dId,
    name,
    chapter,
    itemId,
    isPaid,
    audioUrl = audioUrl
)
