/*
 * Removes a plan from a trainee on the server, then saves the plan returned in the response to
 * local storage inside a transaction. If the remote call throws, the exception reaches the caller
 * and the local plans are not touched.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class DeletePlanFromTraineeUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : DeletePlanFromTraineeUseCase {

    override suspend fun invoke(planId: String, traineeId: String) {
        val response = clientRepository.deletePlanFromTraineeRemote(
            planId, traineeId
        )
        logger.e("DeletePlanFromTraineeUseCaseImpl", response.message)
        transactionProvider.runAsTransaction {
            // Saves the server's copy of the plan as a one-item list, so the local record reflects
            // the removal.
            plansRepository.updatePlans(listOf(response.plan.mapToDomain()))
        }
    }
}
