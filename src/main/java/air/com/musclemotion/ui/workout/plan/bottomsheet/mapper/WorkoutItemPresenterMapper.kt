/*
 * Converts a workout item between its UI and domain models, copying every field except sets
 * unchanged.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.mapper

import air.com.musclemotion.domain.model.plan.WorkoutItemDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet

/**
 * Each set is mapped in order with WorkoutSet::mapToDomain, so the domain item gets a new list of
 * the same length.
 */
fun WorkoutItem.mapToDomain(): WorkoutItemDomain = WorkoutItemDomain(
    id = id,
    type = type,
    exerciseId = exerciseId,
    name = name,
    thumbUrl = thumbUrl,
    creatorId = creatorId,
    displayId = displayId,
    description = description,
    sets = sets.map(WorkoutSet::mapToDomain),
    text = text,
    duration = duration,
    generalExerciseId = generalExerciseId
)

/**
 * A null domain set list becomes an empty list, because WorkoutItem.sets cannot be null.
 */
fun WorkoutItemDomain.mapToPresenter(): WorkoutItem = WorkoutItem(
    id = id,
    type = type,
    exerciseId = exerciseId,
    name = name,
    thumbUrl = thumbUrl,
    creatorId = creatorId,
    displayId = displayId,
    description = description,
    sets = sets?.map { it.mapToPresenter() } ?: emptyList(),
    text = text,
    duration = duration,
    generalExerciseId = generalExerciseId
)
