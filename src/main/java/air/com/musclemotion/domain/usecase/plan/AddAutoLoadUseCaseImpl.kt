/*
 * Sends an auto-load to the server, logs the reply message, and then stores the server's returned
 * auto-load locally.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class AddAutoLoadUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger
) : AddAutoLoadUseCase {

    override suspend fun invoke(autoLoad: AutoLoadDomain) {
        // If this remote call throws, nothing is logged or stored locally.
        val response = plansRepository.addAutoloadRemote(autoLoad)
        logger.e("AddAutoLoadUseCaseImpl", response.message)
        // Stores the server's returned record rather than the argument, wrapped as a one-item
        // list.
        plansRepository.updateAutoLoads(listOf(response.autoload.mapToDomain()))
    }
}
