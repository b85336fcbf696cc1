/*
 * Flattens a plane into a SubJointPlaneEntity row. The caller-supplied order is what restores
 * plane order when the data is read back.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.domain.model.anatomy.SubJointPlaneDomain

fun SubJointPlaneDomain.mapToEntity(parentId: String, order: Int) = SubJointPlaneEntity(
        parentId,
        planeId,
        name,
        order
)
