/*
 * Copies a set's six fields unchanged between the UI model and the domain model, in both
 * directions.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.mapper

import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet

/**
 * The arguments are positional, so their order must follow the SetDomain constructor's parameters.
 */
fun WorkoutSet.mapToDomain(): SetDomain = SetDomain(
    rest,
    reps,
    load,
    time,
    distance,
    text
)

fun SetDomain.mapToPresenter(): WorkoutSet = WorkoutSet(
    rest = rest,
    reps = reps,
    load = load,
    time = time,
    distance = distance,
    text = text
)
