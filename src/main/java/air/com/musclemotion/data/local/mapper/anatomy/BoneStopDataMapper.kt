/*
 * Builds a BoneStopEntity row from a stop, tagged with the caller's parentId.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.domain.model.anatomy.BoneStopDomain

fun BoneStopDomain.mapToEntity(parentId: String) = BoneStopEntity(parentId, stop)
