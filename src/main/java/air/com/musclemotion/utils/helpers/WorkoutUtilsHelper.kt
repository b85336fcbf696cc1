/*
 * Keeps a workout's steps and items in line when items are removed or added.
 * removeWorkoutItemFromStep rebuilds the step list with flatMap and returns a copy,
 * removeWorkoutItemFromWorkout changes the items list in place, and updateWorkoutSteps appends new
 * single steps. Group steps ("superset", "circuit") hold several item ids, while "single" steps
 * hold one itemId.
 */
package air.com.musclemotion.utils.helpers

import air.com.musclemotion.data.remote.response.plan.WorkoutItemResponse
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

fun removeWorkoutItemFromStep(
    workoutItemId: String,
    workout: WorkoutDomain
): WorkoutDomain {
    val stepList = workout.steps
        .flatMap {
            return@flatMap when (it.type) {
                "superset",
                "circuit" ->
                    if (it.itemIds.isNullOrEmpty()) {
                        emptyList<StepDomain>()
                    } else {
                        // Remove only the first matching item id
                        val iterator = it.itemIds?.iterator() as MutableIterator<String>
                        while (iterator.hasNext()) {
                            if (iterator.next() == workoutItemId) {
                                iterator.remove()
                                break
                            }
                        }
                        // A group left with fewer than two ids is split into single steps:
                        // removing a from superset [a, b] gives one single step for b, and
                        // removing a from [a] gives no steps.
                        if ((it.itemIds?.size ?: 0) < 2) {
                            it.itemIds?.map { id ->
                                StepDomain(type = "single", itemId = id, multiple = 0)
                            } ?: emptyList<StepDomain>()
                        } else {
                            listOf(it)
                        }
                    }
                "single" -> if (it.itemId == null || it.itemId == workoutItemId) {
                    emptyList<StepDomain>()
                } else {
                    listOf(it)
                }
                else -> emptyList<StepDomain>()
            }
        }
    return workout.copy(
        steps = stepList
    )
}

/**
 * Works in place and removes only the first item with that id; nothing is returned.
 */
fun removeWorkoutItemFromWorkout(workoutItemId: String, workoutEntity: WorkoutDomain) {
    val iterator = workoutEntity.items.iterator() as MutableIterator<WorkoutItemDomain>
    while (iterator.hasNext()) {
        if (iterator.next().id == workoutItemId) {
            iterator.remove()
            break
        }
    }
}

fun updateWorkoutSteps(
    workout: WorkoutDomain,
    newItemsList: List<WorkoutItemResponse>
): WorkoutDomain {
    val stepsList = mutableListOf<StepDomain>()
    stepsList.addAll(workout.steps)
    // Each new item becomes a single step with multiple 0, added after the existing steps in list
    // order.
    newItemsList.map {
        stepsList.add(StepDomain(type = "single", itemId = it.id, multiple = 0))
    }

    return workout.copy(
        steps = stepsList
    )
}
