/*
 * Converts auto-load records between the local entity and the domain model in both directions,
 * copying the same six fields by name unchanged.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.domain.model.plan.AutoLoadDomain

fun AutoLoadEntity.mapToDomain(): AutoLoadDomain {
    return AutoLoadDomain(
        id = id,
        myLoads = myLoads,
        targetId = targetId,
        typeId = typeId,
        loads = loads,
        rests = rests,
    )
}

/**
 * Kept symmetric with mapToDomain above, so a field added to one direction needs a line here too.
 */
fun AutoLoadDomain.mapToEntity(): AutoLoadEntity {
    return AutoLoadEntity(
        id = id,
        myLoads = myLoads,
        targetId = targetId,
        typeId = typeId,
        loads = loads,
        rests = rests,
    )
}
