package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.domain.model.plan.WorkoutDomain

/**
 * Adds a text item to the workout.
 */
interface AddWorkoutTextItemUseCase {
    /**
     * Implementations apply the change to the given workout's steps.
     */
    suspend operator fun invoke(text: String, workout: WorkoutDomain)
}
