/*
 * Converts workout items between stored rows and the domain model. Sets are not part of the item
 * row. mapToDomain receives them already mapped, and mapToEntity leaves them out so they are
 * stored separately through SetDomain.mapToEntity.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

/**
 * sets must already belong to this item. WorkoutResult.mapToDomain ensures this by keeping only
 * sets whose workoutItemId equals this id.
 */
fun WorkoutItemEntity.mapToDomain(sets: List<SetDomain>): WorkoutItemDomain {
    return WorkoutItemDomain(
        id = id,
        type = type,
        exerciseId = exerciseId,
        name = name,
        thumbUrl = thumbUrl,
        creatorId = creatorId,
        displayId = displayId,
        description = description,
        sets = sets,
        text = text,
        duration = duration,
        generalExerciseId = generalExerciseId,
    )
}

fun WorkoutItemDomain.mapToEntity(parentId: String): WorkoutItemEntity {
    return WorkoutItemEntity(
        id = id,
        parentId = parentId,
        type = type,
        exerciseId = exerciseId,
        name = name,
        thumbUrl = thumbUrl,
        creatorId = creatorId,
        displayId = displayId,
        description = description,
        text = text,
        duration = duration,
        generalExerciseId = generalExerciseId,
    )
}
