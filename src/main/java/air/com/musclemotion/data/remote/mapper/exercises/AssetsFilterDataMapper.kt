/*
 * Converts an assets filter response to its domain model, copying id and title and mapping every
 * sub-filter in order.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.AssetsFilterResponse
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain

internal fun AssetsFilterResponse.mapToDomain() =
    AssetsFilterDomain(
        id = id,
        title = title,
        subFilters = subFilters.map { it.mapToDomain() }
    )
