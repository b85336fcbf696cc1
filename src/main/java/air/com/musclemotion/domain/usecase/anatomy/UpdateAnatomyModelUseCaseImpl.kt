/*
 * Fetches the anatomy model list from the server and stores it locally. Any Exception is logged
 * and swallowed, so invoke returns normally and the caller is not told whether the update
 * happened.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AnatomyRepository
import javax.inject.Inject

class UpdateAnatomyModelUseCaseImpl @Inject constructor(
    private val logger: Logger,
    private val anatomyRepository: AnatomyRepository,
) : UpdateAnatomyModelUseCase {

    override suspend fun invoke() {
        try {
            logger.e(javaClass.simpleName, "anatomy model start caching")
            val result = anatomyRepository.getAnatomyModelListFromServer()
            // An empty server list leaves the stored models untouched instead of overwriting them.
            if (result.isEmpty()) return
            anatomyRepository.updateAnatomyModelList(result)
            logger.e(javaClass.simpleName, "anatomy model are updated successfully!")
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "anatomy model crashed when updated")
            e.logException(javaClass.simpleName, logger)
        }
    }

}
