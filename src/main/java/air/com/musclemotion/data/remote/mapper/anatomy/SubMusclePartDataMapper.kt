/*
 * Maps a sub-muscle part response to its domain model, mapping each action through the mapToDomain
 * extension for its element type.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMusclePartResponse
import air.com.musclemotion.domain.model.anatomy.SubMusclePartDomain

/**
 * Missing image and overlay URLs become empty strings, and a missing model3dId becomes an empty
 * list. thumbImageUrl passes through unchanged.
 */
fun SubMusclePartResponse.mapToDomain(): SubMusclePartDomain {
    return SubMusclePartDomain(
        id = id,
        name = name,
        origin = origin,
        insertion = insertion,
        imageUrl = imageUrl ?: "",
        overlayImageUrl = overlayImageUrl ?: "",
        thumbImageUrl = thumbImageUrl,
        isPaid = isPaid,
        actions = actions.map { it.mapToDomain() },
        model3dId = model3dId ?: listOf(),
        generalInfo = generalInfo
    )
}
