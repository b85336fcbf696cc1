/*
 * Contract for a suspending call that takes a workout and the list of steps to save for it.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain

interface UpdateWorkoutItemsOrderUseCase {

    suspend operator fun invoke(workout: WorkoutDomain, workoutSteps: List<StepDomain>)
}
