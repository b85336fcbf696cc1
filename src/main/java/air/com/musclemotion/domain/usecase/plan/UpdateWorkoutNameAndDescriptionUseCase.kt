/*
 * Contract for a suspending call that sets a workout's name and description, addressed by its id.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdateWorkoutNameAndDescriptionUseCase {

    suspend operator fun invoke(workoutId: String, name: String, description: String)
}
