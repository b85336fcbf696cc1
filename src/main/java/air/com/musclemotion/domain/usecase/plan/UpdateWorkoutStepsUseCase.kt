/*
 * Contract for updating the steps of the workout identified by workoutId.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.StepDomain

interface UpdateWorkoutStepsUseCase {

    suspend operator fun invoke(workoutId: String, workoutSteps: List<StepDomain>)
}
