/*
 * Replaces the cached trainees with the full list fetched from the server. The delete and the
 * insert run in one transaction, so the wipe and the refill are applied together.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.ClientRepository
import javax.inject.Inject

class UpdateClientTraineesUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateClientTraineesUseCase {

    override suspend fun invoke() {
        try {
            logger.e(this.javaClass.simpleName, "Starting caching client trainees!")
            // The fetch runs before the transaction, so a network failure lands in the catch block
            // before any local data is deleted.
            val list = clientRepository.getAllTraineesFromRemote()
            transactionProvider.runAsTransaction {
                clientRepository.deleteAllTrainees()
                clientRepository.updateClientTrainees(list)
            }
            logger.e(this.javaClass.simpleName, "Finished caching client trainees!")
        } catch (error: Exception) {
            logger.v(this.javaClass.simpleName, error)
            logger.e(this.javaClass.simpleName, "Crashed while caching client trainees!")
        }
    }
}
