/*
 * Contract for changing the text of one item inside a workout.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateWorkoutTextItemUseCase {

    suspend operator fun invoke(workoutId: String, workoutItemId: String, text: String)
}
