/*
 * Converts a whole domain sub-muscle into the presenter model. Strength and stretch media URLs are
 * copied directly, while parts, description and origin are handed to their own mappers.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle

fun SubMuscleDomain.mapToPresenter(): SubMuscle {
    return SubMuscle(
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
        parts = parts.map { it.mapToPresenter() },
        description = description.mapToPresenter(),
        origin = origin?.mapToPresenter(),
        subtitlesUrl = subtitlesUrl,
        isPaid = isPaid
    )
}
