/*
 * Copies a domain action video's id and its video, subtitles and audio URLs unchanged into the
 * presenter model.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMuscleActionVideoDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleActionVideo

fun SubMuscleActionVideoDomain.mapToPresenter(): SubMuscleActionVideo {
    return SubMuscleActionVideo(
        id = id,
        videoUrl = videoUrl,
        subtitlesUrl = subtitlesUrl,
        audioUrl = audioUrl
    )
}
