/*
 * Contract for changing a workout item's rest time within a workout.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateRestWorkoutItemUseCase {
    suspend operator fun invoke(workoutId: String, workoutItemId: String, time: Int)
}
