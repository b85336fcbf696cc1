/*
 * Stores a sub-joint's top-level fields as a SubJointOverviewEntity, leaving out its image URLs
 * and planes.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity
import air.com.musclemotion.domain.model.anatomy.SubJointDomain

fun SubJointDomain.mapToEntity() = SubJointOverviewEntity(
        id,
        name,
        isPaid,
        thumbUrl,
        model3dId
)
