/*
 * Refreshes the locally stored preview list of all theory items from the server. invoke either
 * refreshes at once or first compares the server's justVideoIndexItems timestamp with the local
 * one kept under "just_video_index_items". updateLocalData fetches, stores and restamps inside one
 * runAsTransaction block, and exceptions thrown there are caught and logged rather than passed to
 * the caller.
 */
package air.com.musclemotion.domain.usecase.theory

import support.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateAllTheoryItemsPreviewUseCaseImpl @Inject constructor(
    private val theoryRepository: TheoryRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateAllTheoryItemsPreviewUseCase {

    /**
     * With isCheckTimestamps false the server check is skipped and the refresh always runs.
     */
    override suspend operator fun invoke(isCheckTimestamps: Boolean) {

        if (!isCheckTimestamps) {
            updateLocalData()
        } else {
            val timestamps = syncRepository.getServerUpdateTimestamps()
            // Without server timestamps the method returns without refreshing, so local data stays
            // as it is.
            if (timestamps == null) {
                logger.e(this.javaClass.simpleName, "server timestamps are null!")
                return
            }
            // first() reads only the current stored value from the preferences flow.
            val justVideoIndexItemsLocal = preferencesRepository.getLocalTimestampByType("just_video_index_items").first()
            // Refresh only when the server data is newer than the local copy
            if (timestamps.justVideoIndexItems > justVideoIndexItemsLocal) {
                logger.e(this.javaClass.simpleName, "theory all items preview are need to be updated")
                updateLocalData()
            } else {
                logger.e(this.javaClass.simpleName, "theory all items preview are up to date")
            }
        }
    }

    private suspend fun updateLocalData() {
        try {
            // The timestamp is written after the items, so a failed fetch or save never reaches it
            // and leaves the old value, letting the next checked call retry.
            transactionProvider.runAsTransaction {
                val allTheoryItems = theoryRepository.getAllTheoryItemsPreviewFromServer()
                theoryRepository.updateTheoryItemsPreview(allTheoryItems)
                preferencesRepository.putLocalTimestampByType(
                    "just_video_index_items",
                    System.currentTimeMillis()
                )
            }
            logger.e(javaClass.simpleName, "theory all items preview are updated successfully!")
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "theory all items preview crashed when updated")
            Outlines.logException(
                javaClass.simpleName,
                "this.javaClass.simpleName",
                e,
                logger,
                javaClass.simpleName
            )
        }
    }
}
