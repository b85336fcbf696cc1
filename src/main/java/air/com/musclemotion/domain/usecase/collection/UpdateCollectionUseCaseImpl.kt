/*
 * Refreshes the local cache of one collection from the server. Guests are skipped, and the
 * downloads collection is refreshed only for premium users. Folders are fetched first and then
 * replace the stored folders of that type, so a failed fetch leaves the old cache untouched. For
 * downloads, the stored list is then handed to the download checker. Errors are logged and
 * swallowed, so callers get no failure signal.
 */
package air.com.musclemotion.domain.usecase.collection

import util.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateCollectionUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val preferencesRepository: PreferencesRepository,
    private val videoDownloadUtil: VideoDownloadUtil,
    private val logger: Logger
) : UpdateCollectionUseCase {

    override suspend operator fun invoke(collectionType: String) {
        if (preferencesRepository.getIsGuest()) return
        if (collectionType == "type_downloads" && !preferencesRepository.getIsPremium()) return
        updateCollection(collectionType)
    }

    private suspend fun checkDownloads() {
        // first() takes one snapshot of the flow instead of collecting it, so this function
        // returns.
        val allDbDownloads = collectionRepository.getAllSaved("type_downloads").first()
        videoDownloadUtil.checkAllDownloads(allDbDownloads)
    }

    private suspend fun updateCollection(collectionType: String) {
        // The name is used only in log messages. Any type other than "type_saved" is treated as
        // downloads.
        val name = when (collectionType) {
            "type_saved" -> "saved"
            else -> "downloads"
        }
        try {
            logger.e(javaClass.simpleName, "Starting caching collection $name")
            val response = when (collectionType) {
                "type_saved" -> collectionRepository.getCollectionFoldersFromServer()
                else -> collectionRepository.getCollectionFoldersDownloadsFromServer()
            }
            // The delete runs only after the fetch succeeded. If the next call throws, this type's
            // folders stay deleted until a later refresh succeeds.
            collectionRepository.deleteAllFolders(collectionType)
            collectionRepository.updateCollectionFolders(response, collectionType)
            logger.e(javaClass.simpleName, "Finished caching collection $name")

            if (collectionType == "type_downloads") {
                checkDownloads()
            }
        } catch (e: Exception) {
            Outlines.logError(javaClass.simpleName, "this.javaClass.simpleName", e, logger, javaClass.simpleName)
            logger.e(javaClass.simpleName, "Crashed while caching collection $name")
        }
    }

}
