/*
 * Copies a domain origin muscle's name and its video, audio and subtitles URLs unchanged into the
 * presenter model, using named arguments.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMuscleOriginMuscleDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleOriginMuscle

fun SubMuscleOriginMuscleDomain.mapToPresenter(): SubMuscleOriginMuscle {
    return SubMuscleOriginMuscle(
        name = name,
        videoUrl = videoUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl
    )
}
