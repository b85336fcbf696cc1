/*
 * Converts one exercise set between its domain form and a stored row, copying the set's six
 * measures unchanged.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.SetEntity
import air.com.musclemotion.domain.model.plan.SetDomain

fun SetEntity.mapToDomain(): SetDomain {
    return SetDomain(
        rest = rest,
        reps = reps,
        load = load,
        time = time,
        distance = distance,
        text = text
    )
}

/**
 * The row adds three keys the domain set lacks, all supplied by the caller: parentId, index, and
 * workoutItemId. WorkoutResult.mapToDomain relies on workoutItemId to group sets under their item.
 */
fun SetDomain.mapToEntity(
    parentId: String,
    workoutItemId: String,
    index: Int
): SetEntity {
    return SetEntity(
        parentId = parentId,
        workoutItemId = workoutItemId,
        index = index,
        rest = rest,
        reps = reps,
        load = load,
        time = time,
        distance = distance,
        text = text
    )
}
