/*
 * Maps a remote clickable bone region. Image and muscle id are passed by position, and the nested
 * sub-bone is mapped.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.BoneClickableResponse
import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain

fun BoneClickableResponse.mapToDomain() = BoneClickableDomain(
    imageUrl,
    muscleId,
    subbone = subbone.mapToDomain()
)
