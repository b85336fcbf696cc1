/*
 * Rebuilds a full domain workout from a WorkoutResult, which holds the workout entity plus flat
 * lists of steps, items and sets.
 */
package air.com.musclemotion.data.local.mapper.plan

import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain

fun WorkoutResult.mapToDomain(): WorkoutDomain {
    // Sets are stored flat, so each item keeps those whose workoutItemId matches its id. For
    // example, workoutItemId values A, A, B give item A two sets and item B one. Sets keep their
    // stored list order because index is not used to sort them.
    val workoutItemsDomain = items.map { item ->
        val sets: List<SetDomain> = this.sets.filter { it.workoutItemId == item.id }
            .map { it.mapToDomain() }

        item.mapToDomain(sets)
    }

    return WorkoutDomain(
        id = workoutEntity.id,
        name = workoutEntity.name,
        description = workoutEntity.description,
        comment = workoutEntity.comment,
        creatorId = workoutEntity.creatorId,
        displayId = workoutEntity.displayId,
        date = workoutEntity.date,
        duration = workoutEntity.duration,
        steps = steps.map { it.mapToDomain() },
        items = workoutItemsDomain
    )
}
