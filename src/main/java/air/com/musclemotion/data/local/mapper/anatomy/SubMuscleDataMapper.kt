/*
 * Copies a sub-muscle's strength and stretch media URLs, subtitles, 3D model id and paid flag into
 * a SubMuscleEntity.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain

/**
 * Named arguments keep the many same-typed URL strings from being swapped, since positional
 * arguments in the wrong order would still compile.
 */
fun SubMuscleDomain.mapToEntity() = SubMuscleEntity(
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
        subtitlesUrl = subtitlesUrl,
        model3dId = model3dId,
        isPaid = isPaid
)
