/*
 * Converts workout targets between the storage entity and the domain model in both directions. It
 * copies id, name and description unchanged and adds no keys.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.TargetEntity
import air.com.musclemotion.domain.model.plan.TargetDomain

fun TargetEntity.mapToDomain(): TargetDomain {
    return TargetDomain(
        id = id,
        name = name,
        description = description
    )
}

fun TargetDomain.mapToEntity(): TargetEntity {
    return TargetEntity(
        id = id,
        name = name,
        description = description
    )
}
