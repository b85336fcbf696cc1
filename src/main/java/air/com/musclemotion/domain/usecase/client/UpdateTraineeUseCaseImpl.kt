/*
 * Sends the edited trainee to the server by id, then caches the version the server returns rather
 * than the caller's input. Remote errors reach the caller, and no transaction is used.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.repository.ClientRepository
import javax.inject.Inject

class UpdateTraineeUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository
) : UpdateTraineeUseCase {

    override suspend fun invoke(traineeToUpdate: TraineeDomain) {
        val traineeDomain = clientRepository.updateClientRemote(traineeToUpdate.id, traineeToUpdate)
        clientRepository.updateClientTrainees(listOf(traineeDomain))
    }
}
