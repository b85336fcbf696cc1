/*
 * Declares a suspending call that adds a rest item with a time to a workout.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutDomain

interface AddWorkoutRestItemUseCase {
    suspend operator fun invoke(time: Int, workout: WorkoutDomain)
}
