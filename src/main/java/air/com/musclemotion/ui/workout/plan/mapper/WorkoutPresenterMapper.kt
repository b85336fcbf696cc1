/*
 * Converts workouts between presenter and domain models in both directions, copying scalar fields
 * as they are. Steps go through the Step mappers in this package. Items go through the mapToDomain
 * and mapToPresenter extensions imported from the bottomsheet mapper package. Because step mapping
 * turns a null itemIds into an empty list, a domain workout mapped to presenter and back may not
 * equal the original.
 */
package air.com.musclemotion.ui.workout.plan.mapper

import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.mapper.mapToDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Workout

fun Workout.mapToDomain(): WorkoutDomain {
    return WorkoutDomain(
        id = id,
        name = name,
        description = description,
        comment = comment,
        creatorId = creatorId,
        displayId = displayId,
        date = date,
        duration = duration,
        steps = steps.map { it.mapToDomain() },
        items = items.map { it.mapToDomain() }
    )
}

fun WorkoutDomain.mapToPresenter(): Workout {
    return Workout(
        id = id,
        name = name,
        description = description,
        comment = comment,
        creatorId = creatorId,
        displayId = displayId,
        date = date,
        duration = duration,
        steps = steps.map { it.mapToPresenter() },
        items = items.map { it.mapToPresenter() }
    )
}
