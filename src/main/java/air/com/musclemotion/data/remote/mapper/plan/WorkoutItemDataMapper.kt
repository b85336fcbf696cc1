/*
 * Converts workout items between the network response model and the domain model in both
 * directions, passing every field through by position.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.WorkoutItemResponse
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

/**
 * A null sets list becomes an empty list, and each set is converted by its own mapper; because the
 * arguments are positional, reordering constructor parameters would silently swap same-typed
 * values.
 */
fun WorkoutItemResponse.mapToDomain() = WorkoutItemDomain(id, type, exerciseId, name, thumbUrl, creatorId, displayId, description,
    sets?.map { it.mapToDomain() }.orEmpty(), text, duration, generalExerciseId)

fun WorkoutItemDomain.mapToResponse() = WorkoutItemResponse(id, type, exerciseId, name, thumbUrl, creatorId, displayId, description,
    sets?.map { it.mapToResponse() }.orEmpty(), text, duration, generalExerciseId)
