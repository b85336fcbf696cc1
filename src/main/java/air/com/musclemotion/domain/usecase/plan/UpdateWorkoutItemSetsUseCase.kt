/*
 * Contract for saving a workout item's sets within the workout given by workoutId.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

interface UpdateWorkoutItemSetsUseCase {
    suspend operator fun invoke(workoutItem: WorkoutItemDomain, workoutId: String)
}
