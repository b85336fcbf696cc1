/*
 * Suspending contract that removes workout items from a single workout.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutDomain

interface DeleteWorkoutItemUseCase {
    suspend operator fun invoke(workoutIds: List<String>, workout: WorkoutDomain)
}
