/*
 * Sends new text for a single workout item to the server, then stores the returned item locally
 * under the given workout. The local write runs without a transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateWorkoutTextItemUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger
) : UpdateWorkoutTextItemUseCase {

    override suspend operator fun invoke(workoutId: String, workoutItemId: String, text: String) {
        // Only the item id goes to the server; workoutId is used only for the local write.
        val response = plansRepository.updateWorkoutItemTextRemote(workoutItemId, text)
        logger.i("UpdateWorkoutTextItemUseCaseImpl", response.message)

        plansRepository.updateWorkoutItem(workoutId, listOf(response.item.mapToDomain()))
    }
}
