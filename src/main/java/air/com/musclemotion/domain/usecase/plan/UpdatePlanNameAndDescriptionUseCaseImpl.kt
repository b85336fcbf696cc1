/*
 * Sends a plan's new name and description to the server, then saves the plan the server returns
 * locally inside a transaction.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdatePlanNameAndDescriptionUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
) : UpdatePlanNameAndDescriptionUseCase {

    override suspend fun invoke(planId: String, name: String, description: String) {
        // The server call runs first, so if it throws, nothing is written locally.
        val domain = plansRepository.updatePlanNameAndDescriptionOnServer(planId, name, description)
        transactionProvider.runAsTransaction {
            plansRepository.updatePlans(listOf(domain))
        }
    }
}
