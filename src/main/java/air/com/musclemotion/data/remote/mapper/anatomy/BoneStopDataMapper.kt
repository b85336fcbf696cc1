/*
 * Maps a remote bone stop, converting each clickable region through its mapper and keeping their
 * order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.BoneStopResponse
import air.com.musclemotion.domain.model.anatomy.BoneStopDomain

fun BoneStopResponse.mapToDomain() = BoneStopDomain(
    stop = stop,
    clickables = clickables.map { it.mapToDomain() }
)
