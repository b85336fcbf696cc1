/*
 * Refreshes the locally stored muscular anatomy assets from the server, either every time or only
 * when the server's update timestamp is newer than the stored one. invoke picks the path, and
 * updateLocalData does the fetch and write. updateLocalData also records the current time under
 * "muscular_assets" and resets "muscular_media_files" to 0, which makes the later media-file check
 * treat the media as stale. Failures other than cancellation are logged and swallowed, so invoke
 * still moves on to the media-file step.
 */
package air.com.musclemotion.domain.usecase.anatomy

import util.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class UpdateMuscleAssetsUseCaseImpl @Inject constructor(
    private val anatomyRepository: AnatomyRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val cacheAnatomyMediaFilesUseCase: CacheAnatomyMediaFilesUseCase,
    private val logger: Logger
) : UpdateMuscleAssetsUseCase {


    private suspend fun cacheMusclesMediaFiles() {
    }

    private suspend fun updateLocalData() {
        try {
            transactionProvider.runAsTransaction {
                val assets = anatomyRepository.getMuscularAnatomyAssetsFromServer()
                anatomyRepository.updateAnatomyAssets(
                    assets,
                    "muscular_type"
                )
                // Wall-clock milliseconds are stored here and compared against the server value in
                // invoke on later runs.
                preferencesRepository.putLocalTimestampByType(
                    "muscular_assets", System.currentTimeMillis()
                )
                // set timestamp for media files to 0 to make sure it will re-cache them
                preferencesRepository.putLocalTimestampByType(
                    "muscular_media_files", 0
                )
            }
            logger.e(NAME, "muscular assets are updated successfully!")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(NAME, "muscular assets crashed when updated")
            Outlines.logException(NAME, "this.javaClass.simpleName", e, logger, NAME)
        }
    }

    override suspend operator fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            val timestamps = syncRepository.getServerUpdateTimestamps()
            // A null result stops the whole check, so the media-file step is skipped as well.
            if (timestamps == null) {
                logger.e(NAME, "server timestamps are null!")
                return
            }
            val localMuscularTimestamp = preferencesRepository.getLocalTimestampByType(
                "muscular_assets"
            ).first()
            // For example, a server value of 1000 against a local 900 triggers the update, while
            // equal values do not.
            if (timestamps.muscularAssets > localMuscularTimestamp) {
                logger.e(NAME, "muscular assets are need to be updated")
                updateLocalData()
            } else {
                logger.e(NAME, "muscular assets are up to date")
            }

            // This is read after the asset update, so a successful update above has already reset
            // it to 0 and the media branch runs in the same call.
            val localMediaFilesTimestamp = preferencesRepository.getLocalTimestampByType(
                "muscular_media_files"
            ).first()
            // Only exactly 0 counts as stale; any other stored value is treated as current,
            // whatever the server reports.
            if (localMediaFilesTimestamp == 0L) {
                logger.e(NAME, "muscular media files are need to be updated")
                cacheMusclesMediaFiles()
            } else {
                logger.e(NAME, "muscular media files are up to date")
            }
        } else {
            updateLocalData()
            cacheMusclesMediaFiles()
        }
    }

    companion object {
        private const val NAME = "UpdateMuscleAssetsUseCaseImpl"
    }
}
