/*
 * Declares a suspending call that adds a list of exercise items to a given workout.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

interface AddWorkoutExercisesUseCase {
    suspend operator fun invoke(workoutItems: List<WorkoutItemDomain>, workout: WorkoutDomain)
}
