/*
 * Keeps the locally stored sub-muscle preview in step with the server. When asked to check
 * timestamps, it compares the server's muscular sub-muscle timestamp with the locally stored one
 * and refreshes only if the server is newer. Otherwise it refreshes every time. A refresh stores
 * the downloaded data first and then stamps the current time.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateSubMusclesPreviewUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : UpdateSubMusclesPreviewUseCase {

    override suspend fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            val serverTimestampsDomain = syncRepository.getServerUpdateTimestamps()

            // A missing server timestamp set aborts the call without touching local data.
            if (serverTimestampsDomain == null) {
                logger.e(this.javaClass.simpleName, "server timestamps are null!")
                return
            }

            val currentLocalTimestamp = preferencesRepository
                .getLocalTimestampByType("muscular_submuscles")
                .first()

            // Strictly newer only: server 500 against local 500 skips the refresh, while 501
            // triggers it.
            if (serverTimestampsDomain.muscularSubmuscles > currentLocalTimestamp) {
                logger.e(this.javaClass.simpleName, "muscular submuscles are need to be updated")
                updateLocalData()
            } else logger.e(this.javaClass.simpleName, "muscular submuscles are up to date")
        } else updateLocalData()
    }

    private suspend fun updateLocalData() {
        try {
            val subMusclesPreview = anatomyRepository.getSubMusclesPreviewFromServer()

            anatomyRepository.updateSubMusclesPreview(subMusclesPreview)

            // Because this step follows the store, any exception above leaves the previous
            // timestamp in place and forces a retry on the next check.
            preferencesRepository
                .putLocalTimestampByType(
                    "muscular_submuscles",
                    System.currentTimeMillis()
                )

            logger.e(this.javaClass.simpleName, "sub muscles are updated successfully!")
        } catch (exception: Exception) {
            logger.e(this.javaClass.simpleName, "sub muscles crashed when updated")
            logger.v(this.javaClass.simpleName, exception)
        }
    }
}
