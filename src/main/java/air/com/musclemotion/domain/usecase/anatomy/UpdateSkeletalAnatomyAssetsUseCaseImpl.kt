/*
 * Refreshes the locally stored skeletal anatomy assets from the server, either unconditionally or
 * only when the server's skeletal timestamp is newer than the stored local one. A successful
 * refresh stores the assets and both local timestamps inside one transaction block, resetting the
 * media-files timestamp to zero. On a timestamp-checked run, a zero media timestamp is what
 * triggers the media caching step. Failures other than cancellation are logged, not thrown.
 */
package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateSkeletalAnatomyAssetsUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val cacheAnatomyMediaFilesUseCase: CacheAnatomyMediaFilesUseCase,
    private val logger: Logger
) : UpdateSkeletalAnatomyAssetsUseCase {

    private val TAG: String
        get() = javaClass.simpleName

    override suspend operator fun invoke(isCheckTimestamps: Boolean) {
        if (!isCheckTimestamps) {
            updateLocalData()
            return
        }

        // A null result from the server timestamps call skips both the asset check and the media
        // check, and only logs.
        syncRepository.getServerUpdateTimestamps()
            ?.let { serverTimestamps ->
                val skeletalLocalTimestamps = preferencesRepository
                    .getLocalTimestampByType("skeletal_assets")
                    .first()
                // The comparison is strictly greater, so a server value of 1700 against a local
                // 1700 leaves the assets untouched.
                if (serverTimestamps.skeletalAssets > skeletalLocalTimestamps) {
                    logger.e(TAG, "skeletal assets are need to be updated")
                    updateLocalData()
                } else {
                    logger.e(TAG, "skeletal assets are up to date")
                }
                // cache skeletal media files
                val serverMediaTimestamps = preferencesRepository
                    .getLocalTimestampByType("muscular_skeletal_files")
                    .first()
                // Zero is the value updateLocalData stores, so a refresh earlier in this same call
                // makes caching run right after it.
                if (serverMediaTimestamps == 0L) {
                    logger.e(TAG, "skeletal media files are need to be updated")
                    cacheSkeletalMediaFiles()
                } else {
                    logger.e(TAG, "skeletal media files are up to date")
                }
            }
            ?: logger.e(TAG, "server timestamps are null!")
    }

    private suspend fun updateLocalData() {
        try {
            // The timestamp writes come after the asset write in the same block, so they are
            // reached only if fetching and storing the assets did not throw.
            transactionProvider.runAsTransaction {
                anatomyRepository.getSkeletalAnatomyAssetsFromServer()
                    .also { anatomyRepository.updateAnatomyAssets(it, "skeletal_type") }
                preferencesRepository.putLocalTimestampByType(
                    "skeletal_assets",
                    System.currentTimeMillis()
                )
                preferencesRepository.putLocalTimestampByType(
                    "muscular_skeletal_files",
                    0L
                )
            }
            logger.e(TAG, "skeletal assets are updated successfully!")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(TAG, "skeletal assets crashed when updated")
            logger.v(TAG, e)
        }
    }

    private suspend fun cacheSkeletalMediaFiles() {
        // media files are not cached here yet
    }
}
