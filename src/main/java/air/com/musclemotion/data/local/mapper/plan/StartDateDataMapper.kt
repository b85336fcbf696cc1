/*
 * Converts plan start dates between the domain model and the stored row, keeping id and date.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import air.com.musclemotion.domain.model.plan.StartDateDomain

fun StartDateEntity.mapToDomain(): StartDateDomain {
    return StartDateDomain(
        id = id,
        date = date
    )
}

/**
 * parentId exists only on the entity, so the caller must supply it and mapToDomain discards it.
 */
fun StartDateDomain.mapToEntity(parentId: String): StartDateEntity {
    return StartDateEntity(
        id = id,
        parentId = parentId,
        date = date
    )
}
