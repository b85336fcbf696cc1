/*
 * Sends a workout item's new rest time to the server, logs the server's message, and stores the
 * returned item locally under the given workout.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateRestWorkoutItemUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger
) : UpdateRestWorkoutItemUseCase {
    override suspend fun invoke(workoutId: String, workoutItemId: String, time: Int) {

        // Only workoutItemId goes to the server; workoutId is used just for the local write.
        val remote = plansRepository.updateWorkoutItemRestRemote(workoutItemId, time)
        logger.i("UpdateRestWorkoutItemUseCaseImpl", remote.message)
        val workouts = listOf(remote.item.mapToDomain())

        plansRepository.updateWorkoutItem(workoutId, workouts)
    }
}
