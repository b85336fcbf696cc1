/*
 * Refreshes the locally stored theory most-viewed videos from the remote source. It does this
 * either unconditionally or only when the server's update timestamp is newer than the one saved
 * locally. The refresh fetches, clears, reinserts and stamps the time inside one transaction, and
 * any exception is caught and logged rather than thrown.
 */
package air.com.musclemotion.domain.usecase.theory

import a.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.TheoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateTheoryMostViewedVideosUseCaseImpl @Inject constructor(
  private val theoryRepository: TheoryRepository,
  private val syncRepository: SyncRepository,
  private val preferencesRepository: PreferencesRepository,
  private val transactionProvider: TransactionProvider,
  private val logger: Logger
) : UpdateTheoryMostViewedVideosUseCase {

  private suspend fun updateLocalData() {
    try {
      transactionProvider.runAsTransaction {
        // The fetch runs before the clear, so an exception from the fetch leaves the existing rows
        // untouched.
        val mostViewedVideos = theoryRepository.getTheoryMostViewedVideosFromRemote()
        theoryRepository.clearMostViewedTable()
        theoryRepository.updateTheoryMostViewedVideos(mostViewedVideos)
        // This local clock time is what invoke later compares against the server timestamp.
        preferencesRepository.putLocalTimestampByType(MOST_VIEWED_VIDEOS_KEY, System.currentTimeMillis())
      }
      logger.e(TAG, "theory most viewed videos are updated successfully!")
    } catch (e: Exception) {
      logger.e(TAG, "theory most viewed videos crashed when updated")
      Outlines.logException(TAG, "this.javaClass.simpleName", e, logger, TAG)
    }
  }

  override suspend fun invoke(isCheckTimestamps: Boolean) {
    // False forces a refresh without consulting any timestamps.
    if (!isCheckTimestamps) {
      updateLocalData()
      return
    }

    val serverUpdate = syncRepository.getServerUpdateTimestamps()
    // Without server timestamps nothing can be compared, so the update is skipped.
    if (serverUpdate == null) {
      logger.e(TAG, "server timestamps are null!")
      return
    }

    val localTimestamp = preferencesRepository.getLocalTimestampByType(MOST_VIEWED_VIDEOS_KEY).first()
    // Strict comparison: server 1000 against local 1000 counts as up to date, while 1001 triggers
    // a refresh.
    if (serverUpdate.mostViewedVideos > localTimestamp) {
      logger.e(TAG, "theory most viewed videos are need to be updated")
      updateLocalData()
      return
    }

    logger.e(TAG, "theory most viewed videos are up to date")
  }

  companion object {
    private const val TAG = "UpdateTheoryMostViewedVideosUseCaseImpl"
    private const val MOST_VIEWED_VIDEOS_KEY = "theory_most_viewed_videos"
  }
}
