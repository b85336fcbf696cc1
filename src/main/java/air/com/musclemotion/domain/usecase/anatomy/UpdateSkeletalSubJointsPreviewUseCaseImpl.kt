/*
 * Refreshes the locally stored skeletal sub-joint preview from the server, either unconditionally
 * or only when the server's timestamp for that data is newer than the one kept in preferences.
 * invoke decides whether to refresh, and updateLocalData fetches, stores, then records the refresh
 * time.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateSkeletalSubJointsPreviewUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) : UpdateSkeletalSubJointsPreviewUseCase {

    override suspend fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            val serverTimestampsDomain = syncRepository.getServerUpdateTimestamps()

            // With no server timestamps there is nothing to compare, so no refresh happens.
            if (serverTimestampsDomain == null) {
                logger.e(this.javaClass.simpleName, "server timestamps are null!")
                return
            }

            // Only the flow's first emission is used, so this suspends until preferences yield a
            // value.
            val currentLocalTimestamp = preferencesRepository
                .getLocalTimestampByType("skeletal_subjoints")
                .first()

            // The comparison is strict: server 1000 against local 900 refreshes, but equal values
            // count as up to date.
            if (serverTimestampsDomain.skeletalSubjoints > currentLocalTimestamp) {
                logger.e(this.javaClass.simpleName, "skeletal subjoints are need to be updated")
                updateLocalData()
            } else logger.e(this.javaClass.simpleName, "skeletal subjoints are up to date")
        } else updateLocalData()
    }

    private suspend fun updateLocalData() {
        try {
            val skeletalSubJointsPreview = anatomyRepository.getSkeletalSubJointsPreviewFromServer()

            anatomyRepository.updateSkeletalJointsPreview(skeletalSubJointsPreview)

            // This is written only after the fetch and store both succeed, so a failure keeps the
            // old timestamp and the next check retries. It records this device's clock, not the
            // server value.
            preferencesRepository
                .putLocalTimestampByType(
                    "skeletal_subjoints",
                    System.currentTimeMillis()
                )

            logger.e(this.javaClass.simpleName, "skeletal subjoints are updated successfully!")
        } catch (exception: Exception) {
            logger.e(this.javaClass.simpleName, "skeletal subjoints crashed when updated")
            logger.v(this.javaClass.simpleName, exception)
        }
    }
}
