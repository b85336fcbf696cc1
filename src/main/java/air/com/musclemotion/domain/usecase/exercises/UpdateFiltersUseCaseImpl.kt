/*
 * Refreshes the locally stored exercise filters from the server, either unconditionally or only
 * when the server's update timestamp for the filters is newer than the saved local one. invoke
 * decides whether a refresh is due, and updateLocalData does the refresh. updateLocalData fetches
 * the filters, stores them and records the current time under the same type key, all inside one
 * runAsTransaction block, so the saved timestamp moves together with the stored filters.
 * Exceptions during the refresh are logged rather than rethrown.
 */
package air.com.musclemotion.domain.usecase.exercises

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

@Suppress("SwallowedException")
class UpdateFiltersUseCaseImpl @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger,
) : UpdateFiltersUseCase {

    /**
     * A false flag skips the server timestamp request and refreshes at once.
     */
    override suspend fun invoke(isCheckTimestamps: Boolean) {
        if (!isCheckTimestamps) {
            updateLocalData()
            return
        }

        val serverTimestamps = syncRepository.getServerUpdateTimestamps()
        // Without server timestamps nothing is refreshed, and the call returns normally.
        if (serverTimestamps == null) {
            logger.e(this.javaClass.simpleName, "server timestamps are null!")
            return
        }

        val localTimestamp = preferencesRepository
            .getLocalTimestampByType("video_with_details_filters")
            .first()

        // The comparison is strict: a server value of 500 against a local 500 counts as up to
        // date, and only a larger server value triggers the refresh.
        if (serverTimestamps.videoWithDetailsFilters > localTimestamp) {
            logger.e(this.javaClass.simpleName, "filters is need to be updated")

            updateLocalData()
        } else {
            logger.e(this.javaClass.simpleName, "filters are up to date")
        }
    }

    private suspend fun updateLocalData() {
        try {
            transactionProvider.runAsTransaction {
                val freshFilters = exercisesRepository.getFiltersFromServer()
                exercisesRepository.updateFilters(freshFilters)

                preferencesRepository.putLocalTimestampByType(
                    "video_with_details_filters",
                    System.currentTimeMillis(),
                )
            }

            logger.e(this.javaClass.simpleName, "filters are updated successfully!")
        } catch (exception: Exception) {
            logger.e(this.javaClass.simpleName, "filters crashed when updated")
            logger.v(this.javaClass.simpleName, exception)
        }
    }
}
