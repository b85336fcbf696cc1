/*
 * Contract for sending one trainee's changes to the server and caching the result.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.domain.model.clients.TraineeDomain

interface UpdateTraineeUseCase {

    suspend operator fun invoke(traineeToUpdate: TraineeDomain)
}
