/*
 * Deletes a trainee on the server and, only when that succeeds, removes it locally and strips its
 * id from each plan it belonged to, all inside one transaction.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DeleteClientUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val transactionProvider: TransactionProvider,
    private val plansRepository: WorkoutPlansRepository,
) : DeleteClientUseCase {

    override suspend fun invoke(traineeId: String): Boolean {
        // The trainee is read before deletion because its plan ids are needed afterwards; both
        // first() calls throw if nothing is stored.
        val trainee = clientRepository.getTraineesById(listOf(traineeId)).first().first()
        val response = clientRepository.deleteClientRemote(traineeId)
        if (response.isSuccessful) {
            // Running these steps as one transaction keeps the local delete and the plan updates
            // together.
            transactionProvider.runAsTransaction {
                clientRepository.deleteTraineeLocal(traineeId)
                val plansList = plansRepository.getPlansByIds(trainee.plans).first()
                plansList.forEach { plan ->
                    val existingTrainees = plan.trainees.toMutableList()
                    // remove drops only the first matching id.
                    existingTrainees.remove(traineeId)
                    plansRepository.updatePlan(plan.copy(trainees = existingTrainees))
                }
            }
        }
        return response.isSuccessful
    }
}
