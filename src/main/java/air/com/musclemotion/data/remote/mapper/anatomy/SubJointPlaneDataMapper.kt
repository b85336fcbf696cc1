/*
 * Maps a remote plane by position, keeping planeId and name and converting every action through
 * its mapper in order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubJointPlaneResponse
import air.com.musclemotion.domain.model.anatomy.SubJointPlaneDomain

fun SubJointPlaneResponse.mapToDomain() = SubJointPlaneDomain(
    planeId, name, actions.map { it.mapToDomain() }
)
