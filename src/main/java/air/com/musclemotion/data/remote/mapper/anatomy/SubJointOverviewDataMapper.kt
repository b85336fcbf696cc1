/*
 * Maps a remote sub-joint overview by position. Images pass through as is, and each plane goes
 * through the plane mapper.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubJointOverviewResponse
import air.com.musclemotion.domain.model.anatomy.SubJointDomain

fun SubJointOverviewResponse.mapToDomain() = SubJointDomain(
    id, name, isPaid,
    images, planes.map { it.mapToDomain() },
    thumbUrl,
    model3dId
)
