/*
 * Copies a type's id, name and description from response to domain form, one way only.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.TypeResponse
import air.com.musclemotion.domain.model.plan.TypeDomain

fun TypeResponse.mapToDomain() =
    TypeDomain(
        id = this.id,
        name = this.name,
        description = this.description
    )
