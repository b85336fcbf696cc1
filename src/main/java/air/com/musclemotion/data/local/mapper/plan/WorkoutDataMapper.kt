/*
 * Flattens a domain workout into its storage entity with only the workout's own columns. Steps and
 * items are not copied and go through StepDataMapper and WorkoutItemDataMapper with a parentId.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.WorkoutEntity
import air.com.musclemotion.domain.model.plan.WorkoutDomain

fun WorkoutDomain.mapToEntity(): WorkoutEntity {
    return WorkoutEntity(
        id = id,
        name = name,
        description = description,
        comment = comment,
        creatorId = creatorId,
        displayId = displayId,
        date = date,
        duration = duration
    )
}
