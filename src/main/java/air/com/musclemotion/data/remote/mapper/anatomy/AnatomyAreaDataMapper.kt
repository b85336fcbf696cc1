/*
 * Copies a remote anatomy area into its domain model field by field, with no conversion or
 * defaults.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.AnatomyAreaResponse
import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain

fun AnatomyAreaResponse.mapToDomain() = AnatomyAreaDomain(
    areaImage = areaImage,
    name = name,
    targetId = targetId
)
