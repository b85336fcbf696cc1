/*
 * Converts workout steps between stored rows and the domain model.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.StepEntity
import air.com.musclemotion.domain.model.plan.StepDomain

fun StepEntity.mapToDomain(): StepDomain {
    // A null itemIds in storage becomes an empty list, so the domain step built here never holds
    // null.
    return StepDomain(
        type = type,
        itemId = itemId,
        itemIds = itemIds ?: listOf(),
        multiple = multiple
    )
}

/**
 * parentId and index come from the caller, and mapToDomain drops both. itemIds is written back as
 * given.
 */
fun StepDomain.mapToEntity(parentId: String, index: Int): StepEntity {
    return StepEntity(
        parentId = parentId,
        index = index,
        type = type,
        itemId = itemId,
        itemIds = itemIds,
        multiple = multiple
    )
}
