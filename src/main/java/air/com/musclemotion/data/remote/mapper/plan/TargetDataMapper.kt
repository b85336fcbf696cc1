/*
 * Copies a target's id, name and description from response to domain form, one way only.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.TargetResponse
import air.com.musclemotion.domain.model.plan.TargetDomain

fun TargetResponse.mapToDomain() =
    TargetDomain(
        id = this.id,
        name = this.name,
        description = this.description
    )
