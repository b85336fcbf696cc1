/*
 * Copies a domain action video's id and its video, subtitle and audio URLs unchanged into the
 * presenter SubJointActionVideo.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper

import air.com.musclemotion.domain.model.anatomy.SubJointActionVideoDomain
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointActionVideo

fun SubJointActionVideoDomain.mapToPresenter(): SubJointActionVideo = SubJointActionVideo(
    id = id,
    videoUrl = videoUrl,
    subtitlesUrl = subtitlesUrl,
    audioUrl = audioUrl
)
