/*
 * Refreshes the cached home screen from the server: the "popular" and "new" lists, 30 items each,
 * plus the home sections. With timestamp checking on, each list is refetched only when the server
 * news timestamp is newer than the stored one for that list. All fetches finish before one
 * transaction clears and rewrites the tables. Exceptions are logged and swallowed.
 */
package air.com.musclemotion.domain.usecase.home

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.repository.HomeRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateHomeScreenDataUseCaseImpl @Inject constructor(
    private val homeRepository: HomeRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository
) : UpdateHomeScreenDataUseCase {

    // Returns null when server timestamps are missing or the local list is already up to date
    private suspend fun getNewPopular(type: String, isCheckTimestamps: Boolean, limit:Int): List<NewPopularItemDomain>? {
        // Without the check, the list is fetched unconditionally.
        if (!isCheckTimestamps) {
            return homeRepository.getNewPopularFromServer(type, limit)
        }
        val sts = syncRepository.getServerUpdateTimestamps()
        if (sts == null) {
            logger.e(TAG, "server timestamps are null!")
            return null
        }
        val localTimestamp = preferencesRepository.getLocalTimestampByType("news/$type").first()
        // Both list types compare against the same server news timestamp: server 2000 against
        // stored 1500 refetches, while equal values skip.
        return if (sts.news > localTimestamp) {
            logger.e(TAG, "$type is need to be updated")
            homeRepository.getNewPopularFromServer(type,limit)
        } else {
            logger.e(TAG, "$type are up to date")
            null
        }
    }

    override suspend operator fun invoke(isCheckTimestamps: Boolean) {
        try {
            if (isCheckTimestamps) {
                // This early exit prevents any fetch or write when timestamps are unavailable;
                // getNewPopular queries them again for each list.
                val sts = syncRepository.getServerUpdateTimestamps()
                if (sts == null) {
                    return
                }
            }
            val popularItems = getNewPopular("popular", isCheckTimestamps, 30)
            val newItems = getNewPopular("new", isCheckTimestamps, 30)
            // Fetched outside the transaction, so a network failure here aborts before any table
            // is touched.
            val domain = homeRepository.getHomeScreenDataFromServer()
            transactionProvider.runAsTransaction {
                if (popularItems != null) {
                    homeRepository.clearNewPopularTable("popular")
                    homeRepository.updateNewPopular(popularItems)
                    // Device time, not the server timestamp, becomes the baseline for the next
                    // comparison.
                    preferencesRepository.putLocalTimestampByType("news/popular", System.currentTimeMillis())
                }
                if (newItems != null) {
                    homeRepository.clearNewPopularTable("new")
                    homeRepository.updateNewPopular(newItems)
                    preferencesRepository.putLocalTimestampByType("news/new", System.currentTimeMillis())
                }
                // Home sections are replaced wholesale on every run, whatever the timestamps say.
                homeRepository.clearRecentlyViewedTable()
                homeRepository.clearRecommendedTable()
                homeRepository.clearInterestedTable()
                homeRepository.updateHomeScreenData(domain)
            }
        } catch (e: Exception) {
            // Not rethrown, so callers cannot tell a failed refresh from a successful one.
            logger.e(TAG, "Error while update homeScreenData -> $e")
        }
    }

    private companion object{
        const val TAG = "UpdateHomeScreenDataUseCaseImpl"
    }
}
