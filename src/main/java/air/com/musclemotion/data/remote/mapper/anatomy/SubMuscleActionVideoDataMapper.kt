/*
 * Copies a remote muscle action video's id and its video, subtitle and audio URLs into the domain
 * model without change.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMuscleActionVideoResponse
import air.com.musclemotion.domain.model.anatomy.SubMuscleActionVideoDomain

fun SubMuscleActionVideoResponse.mapToDomain() = SubMuscleActionVideoDomain(
    id = id, videoUrl = videoUrl,
    subtitlesUrl = subtitlesUrl,
    audioUrl = audioUrl
)
