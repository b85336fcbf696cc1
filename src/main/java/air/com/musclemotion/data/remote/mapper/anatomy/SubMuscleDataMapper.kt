/*
 * Converts a remote sub-muscle overview response into its domain model. Scalar fields are copied
 * directly, while nested parts, description and origin go through their own mapToDomain
 * extensions, each chosen by receiver type.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMuscleOverviewResponse
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain

/**
 * A null origin stays null instead of being mapped, and a null model3dId becomes an empty list. An
 * empty parts list maps to an empty list.
 */
fun SubMuscleOverviewResponse.mapToDomain(): SubMuscleDomain {
    return SubMuscleDomain(
        id = id,
        name = name,
        strengthVideoUrl = strengthVideoUrl,
        strengthAudioUrl = strengthAudioUrl,
        strengthSubtitlesUrl = strengthSubtitlesUrl,
        strengthThumbUrl = strengthThumbUrl,
        stretchVideoUrl = stretchVideoUrl,
        stretchAudioUrl = stretchAudioUrl,
        stretchSubtitlesUrl = stretchSubtitlesUrl,
        stretchThumbUrl = stretchThumbUrl,
        parts = parts.map { it.mapToDomain() },
        description = description.mapToDomain(),
        origin = origin?.mapToDomain(),
        subtitlesUrl = subtitlesUrl,
        model3dId = model3dId ?: listOf(),
        isPaid = isPaid
    )
}
