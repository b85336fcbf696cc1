/*
 * Maps a remote layer to its domain form, renaming layer to layerId and mapping each side in
 * order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.AnatomyLayerResponse
import air.com.musclemotion.domain.model.anatomy.AnatomyLayerDomain

fun AnatomyLayerResponse.mapToDomain() = AnatomyLayerDomain(
    layerId = layer,
    sides = sides.map { it.mapToDomain() }
)
