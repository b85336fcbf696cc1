/*
 * Copies a remote sub-bone's id, name and desc into its domain model unchanged.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubBoneResponse
import air.com.musclemotion.domain.model.anatomy.SubBoneDomain

fun SubBoneResponse.mapToDomain() = SubBoneDomain(
    id = id, name = name, desc = desc
)
