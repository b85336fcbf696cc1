/*
 * Maps a remote side to its domain form. It copies the index and both stop values, and converts
 * every area with the area mapper.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.AnatomySideResponse
import air.com.musclemotion.domain.model.anatomy.AnatomySideDomain

fun AnatomySideResponse.mapToDomain() = AnatomySideDomain(
    sideIndex = sideIndex,
    stop = stop,
    nextStop = nextStop,
    areas = areas.map { it.mapToDomain() }
)
