/*
 * Converts sub-joint action videos between entity and domain form. The entity adds three keys that
 * the domain lacks.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.domain.model.anatomy.SubJointActionVideoDomain

fun SubJointActionVideoEntity.mapToDomain() = SubJointActionVideoDomain(
        id,
        videoUrl,
        subtitlesUrl,
        audioUrl
)

/**
 * planeId and actionId are the keys the sub-joint result mapper filters on to reattach each video
 * to its action. parentId is stored alongside them.
 */
fun SubJointActionVideoDomain.mapToEntity(parentId: String, planeId: String, actionId: String) = SubJointActionVideoEntity(
        parentId,
        planeId,
        actionId,
        id,
        videoUrl,
        subtitlesUrl,
        audioUrl
)
