/*
 * Copies an origin muscle response's name and its video, audio and subtitles URLs into the domain
 * model one to one.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMuscleOriginMuscleResponse
import air.com.musclemotion.domain.model.anatomy.SubMuscleOriginMuscleDomain

/**
 * The sub-muscle mapper calls this only when origin is non-null.
 */
fun SubMuscleOriginMuscleResponse.mapToDomain(): SubMuscleOriginMuscleDomain {
    return SubMuscleOriginMuscleDomain(
        name = name,
        videoUrl = videoUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl
    )
}
