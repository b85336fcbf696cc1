/*
 * Refreshes the locally stored theory categories for one mode from the server, either
 * unconditionally or only when the server's category timestamp is newer than the one saved for
 * that mode. invoke decides whether a refresh is needed. updateLocalData then fetches and stores
 * the categories and records the current time under a per-mode preference key, all inside one
 * transaction. It logs failures rather than rethrowing them.
 */
package air.com.musclemotion.domain.usecase.theory

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateTheoryCategoriesByModeUseCaseImpl @Inject constructor(
    private val syncRepository: SyncRepository,
    private val theoryRepository: TheoryRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateTheoryCategoriesByModeUseCase {

    override suspend fun invoke(isCheckTimestamps: Boolean, mode: String) {
        // Skipping the check refreshes even when the local data is already current.
        if (!isCheckTimestamps) {
            updateLocalData(mode)
            return
        }

        val serverTimestamps: ServerUpdateDomain? =
            syncRepository.getServerUpdateTimestamps()
        // Without server timestamps there is nothing to compare, so nothing is refreshed.
        if (serverTimestamps == null) {
            logger.e(this.javaClass.simpleName, "server timestamps are null!")
            return
        }
        val localTimestamp =
            preferencesRepository.getLocalTimestampByType("video_with_details_body_parts/${mode}")
                .first()
        // The comparison is strictly greater, so equal values count as current: server 1000 vs
        // local 900 refreshes, but 1000 vs 1000 does not.
        if (serverTimestamps.justVideoIndexCategories > localTimestamp) {
            logger.e(this.javaClass.simpleName, "theory categories:$mode are need to be updated")
            updateLocalData(mode)
        } else {
            logger.e(this.javaClass.simpleName, "theory categories:$mode are up to date")
        }
    }

    private suspend fun updateLocalData(mode:String) {
        try {
            transactionProvider.runAsTransaction {
                val theoryCategories = theoryRepository.getAllTheoryCategoriesByModeFromServer(mode, true)
                theoryRepository.updateTheoryCategories(theoryCategories)
                // This stores the device clock, which later checks compare against the server
                // value.
                preferencesRepository.putLocalTimestampByType("video_with_details_body_parts/${mode}", System.currentTimeMillis())
            }
            logger.e(
                this.javaClass.simpleName,
                "theory categories:$mode are updated successfully!"
            )
        } catch (e: Exception) {
            // The exception is caught here, so a failed refresh does not propagate to invoke's
            // caller.
            logger.e(this.javaClass.simpleName, "theory categories:$mode crashed when updated")
            logger.e(this.javaClass.simpleName, e)
        }
    }
}
