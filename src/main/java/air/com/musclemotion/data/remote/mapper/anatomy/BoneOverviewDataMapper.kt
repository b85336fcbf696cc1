/*
 * Maps a remote bone overview into BoneDomain by position, converting each stop through the stop
 * mapper. The argument order must match the constructor.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.BoneOverviewResponse
import air.com.musclemotion.domain.model.anatomy.BoneDomain

fun BoneOverviewResponse.mapToDomain() = BoneDomain(
    id, name, video, isPaid, stops.map { it.mapToDomain() }, model3dId
)
