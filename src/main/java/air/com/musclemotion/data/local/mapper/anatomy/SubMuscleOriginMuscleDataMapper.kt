/*
 * Converts an origin muscle's name and media URLs between entity and domain form.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.domain.model.anatomy.SubMuscleOriginMuscleDomain

fun SubMuscleOriginMuscleEntity.mapToDomain() = SubMuscleOriginMuscleDomain(
        name,
        videoUrl,
        audioUrl,
        subtitlesUrl

)

/**
 * parentId links the row to its owner and is dropped again by mapToDomain, so a round trip needs
 * the caller to supply it.
 */
fun SubMuscleOriginMuscleDomain.mapToEntity(parentId: String) = SubMuscleOriginMuscleEntity(
        parentId,
        name,
        videoUrl,
        audioUrl,
        subtitlesUrl
)
