/*
 * Flattens one sub-joint action into a SubJointActionPlaneEntity row, keyed by the caller's
 * parentId and planeId.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.domain.model.anatomy.SubJointActionPlaneDomain

/**
 * order is stored so that the sub-joint result mapper can sort actions within a plane. The
 * action's videos are not written here.
 */
fun SubJointActionPlaneDomain.mapToEntity(parentId: String, planeId: String, order: Int) = SubJointActionPlaneEntity(
        parentId,
        planeId,
        id,
        name,
        thumbnailImageUrl,
        comingsoon,
        muscleIds,
        order
)
