/*
 * Converts muscle action videos between entity and domain form.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.domain.model.anatomy.SubMuscleActionVideoDomain

fun SubMuscleActionVideoEntity.mapToDomain(): SubMuscleActionVideoDomain = SubMuscleActionVideoDomain(
        id,
        videoUrl,
        subtitlesUrl,
        audioUrl
)

/**
 * The entity carries parentId, partId and actionId as keys the domain lacks. mapToDomain drops
 * them again, so a round trip needs the caller to resupply them.
 */
fun SubMuscleActionVideoDomain.mapToEntity(parentId: String, partId: String, actionId: String) = SubMuscleActionVideoEntity(
        parentId,
        partId,
        actionId,
        id,
        videoUrl,
        subtitlesUrl,
        audioUrl
)
