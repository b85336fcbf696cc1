/*
 * Contract for applying an updated workout given as a domain object.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutDomain

interface UpdateWorkoutUseCase {

    suspend operator fun invoke(updatedWorkout: WorkoutDomain)
}
