/*
 * Rebuilds a nested domain sub-muscle from a stored result that holds the sub-muscle entity beside
 * flat lists of parts, actions and videos. Each part gets the actions whose partId equals its id.
 * Each action gets the videos whose part_id and action_id both match. Scalar fields come from
 * subMuscleEntity, while description and origin are converted by their own mappers. Linking is by
 * id alone, so an action or video whose ids match no part is dropped.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.domain.model.anatomy.SubMuscleActionDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePartDomain

fun SubMuscleResult.mapToDomain(): SubMuscleDomain {
    // Parts keep the order of `parts`. Every part is emitted even if no action or video refers to
    // it.
    val subMuscleParts = arrayListOf<SubMusclePartDomain>().apply {
        val subMusclePartsEntities = arrayListOf<SubMusclePartEntity>()
        parts.forEach { part ->

            // Actions belonging to this part
            val subMuscleActions = actions.filter { action -> action.partId == part.id }
            // Actions keep their order in `actions`. A part with no matching action gets an empty
            // list rather than being skipped.
            val subMuscleFinalActions = arrayListOf<SubMuscleActionDomain>().apply {
                subMuscleActions.forEach { action ->
                    val subMuscleActionId = action.id
                    val subMuscleActionName = action.name
                    val subMuscleActionIsComingSoon: Boolean = action.comingsoon
                    // A video needs both ids to match. With part p1, action a1 and videos (p1,a1),
                    // (p1,a2) and (p2,a1), only the first goes to a1. The same action id under
                    // another part gets different videos. Each action scans the whole video list,
                    // so cost grows with parts × actions × videos.
                    val actionVideoList = videos
                            .asSequence()
                            .filter { it.part_id == part.id }
                            .filter { it.action_id == action.id }
                            .mapTo(arrayListOf(), SubMuscleActionVideoEntity::mapToDomain)
                    add(SubMuscleActionDomain(subMuscleActionId, subMuscleActionName, actionVideoList, subMuscleActionIsComingSoon))
                }
            }

            val resultPart = SubMusclePartDomain(
                part.id,
                part.name,
                part.origin,
                part.insertion,
                part.imageUrl,
                part.overlayImageUrl,
                part.thumbImageUrl,
                part.isPaid,
                subMuscleFinalActions,
                part.model3dId,
                part.generalInfo
            )
            if (add(resultPart)) subMusclePartsEntities.add(part)
        }
    }
    // Every field except parts, description and origin is read from the nested subMuscleEntity,
    // not from the result itself.
    return SubMuscleDomain(
        id = subMuscleEntity.id,
        name = subMuscleEntity.name,
        strengthVideoUrl = subMuscleEntity.strengthVideoUrl,
        strengthAudioUrl = subMuscleEntity.strengthAudioUrl,
        strengthSubtitlesUrl = subMuscleEntity.strengthSubtitlesUrl,
        strengthThumbUrl = subMuscleEntity.strengthThumbUrl,
        stretchVideoUrl = subMuscleEntity.stretchVideoUrl,
        stretchAudioUrl = subMuscleEntity.stretchAudioUrl,
        stretchSubtitlesUrl = subMuscleEntity.stretchSubtitlesUrl,
        stretchThumbUrl = subMuscleEntity.stretchThumbUrl,
        parts = subMuscleParts,
        description = description.mapToDomain(),
        origin = origin.mapToDomain(),
        subtitlesUrl = subMuscleEntity.subtitlesUrl,
        model3dId = subMuscleEntity.model3dId,
        isPaid = subMuscleEntity.isPaid
    )
}
