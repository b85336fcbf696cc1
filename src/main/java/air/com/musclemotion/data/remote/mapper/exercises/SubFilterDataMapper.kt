/*
 * Copies a sub-filter response's id and title into its domain model.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.SubFilterResponse
import air.com.musclemotion.domain.model.exercises.SubFilterDomain

internal fun SubFilterResponse.mapToDomain() =
    SubFilterDomain(
        id = id,
        title = title
    )
