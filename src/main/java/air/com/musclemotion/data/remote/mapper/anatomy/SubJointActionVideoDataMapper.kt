/*
 * Copies a remote action video's id and its video, subtitle and audio URLs into the domain model
 * unchanged.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubJointActionVideoResponse
import air.com.musclemotion.domain.model.anatomy.SubJointActionVideoDomain

fun SubJointActionVideoResponse.mapToDomain() = SubJointActionVideoDomain(
    id = id, videoUrl = videoUrl,
    subtitlesUrl = subtitlesUrl,
    audioUrl = audioUrl
)
