/*
 * Refreshes the stored home items of one type from the server, either always or only when the
 * server's news timestamp is newer than the local one saved under "news/<type>". invoke makes that
 * choice, and updateNewPopular does the refresh, logging failures instead of throwing them.
 */
package air.com.musclemotion.domain.usecase.home

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.HomeRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateNewPopularUseCaseImpl @Inject constructor(
    private val homeRepository: HomeRepository,
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger,
) : UpdateNewPopularUseCase {

    override suspend fun invoke(type: String, limit: Int, isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            // Without server timestamps the method returns early and no refresh happens.
            val updateData = syncRepository.getServerUpdateTimestamps() ?: run {
                logger.e(
                    UpdateNewPopularUseCaseImpl::class.java.simpleName,
                    "server timestamps are null!"
                )
                return
            }

            val localTimestamp = preferencesRepository.getLocalTimestampByType(
                "news/$type"
            ).first()

            // The comparison is strict. For example, a server value of 1000 and a local value of
            // 1000 count as up to date, so no refresh happens.
            if (updateData.news > localTimestamp) {
                logger.e(
                    UpdateNewPopularUseCaseImpl::class.java.simpleName,
                    "$type is need to be updated"
                )
                updateNewPopular(type, limit)
            } else {
                logger.e(
                    UpdateNewPopularUseCaseImpl::class.java.simpleName,
                    "$type are up to date"
                )
            }
        } else {
            updateNewPopular(type, limit)
        }
    }

    private suspend fun updateNewPopular(type: String, limit: Int) {
        try {
            // The fetch runs before the transaction opens, so a network failure throws before the
            // table is cleared.
            val items = homeRepository.getNewPopularFromServer(type, limit)
            transactionProvider.runAsTransaction {
                homeRepository.clearNewPopularTable(type)
                homeRepository.updateNewPopular(items)
                // The timestamp written here is the device's clock, and later calls compare it
                // against the server's news value.
                preferencesRepository.putLocalTimestampByType(
                    "news/$type",
                    System.currentTimeMillis()
                )
            }
            logger.e(
                UpdateNewPopularUseCaseImpl::class.java.simpleName,
                "$type are updated successfully!"
            )
        } catch (e: Exception) {
            // Any exception from the fetch or the transaction ends up here, and the caller never
            // sees it.
            logger.e(
                this::class.java.simpleName,
                "$type crashed when updated"
            )
            logger.e(this::class.java.simpleName, e)
        }
    }
}
