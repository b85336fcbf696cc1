/*
 * Converts workout types between the storage entity and the domain model in both directions. It
 * copies id, name and description unchanged and adds no keys.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.TypeEntity
import air.com.musclemotion.domain.model.plan.TypeDomain

fun TypeEntity.mapToDomain(): TypeDomain {
    return TypeDomain(
        id = id,
        name = name,
        description = description
    )
}

fun TypeDomain.mapToEntity(): TypeEntity {
    return TypeEntity(
        id = id,
        name = name,
        description = description
    )
}
