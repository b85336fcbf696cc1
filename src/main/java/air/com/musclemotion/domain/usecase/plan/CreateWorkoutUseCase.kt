/*
 * Declares adding a named workout to a plan's day, returning its id.
 */
package air.com.musclemotion.domain.usecase.plan

interface CreateWorkoutUseCase {
    suspend operator fun invoke(planId: String, selectedDay: Int, workoutName: String): String
}
