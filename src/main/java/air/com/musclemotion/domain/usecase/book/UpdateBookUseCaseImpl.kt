/*
 * Refreshes the locally stored book from the remote source, either unconditionally or only when
 * the server's books timestamp is newer than the local one. invoke decides whether an update is
 * due, using the sync and preferences repositories, then hands off to updateLocalData.
 * updateLocalData fetches the paid or free edition, depending on premium status, and writes the
 * book, its chapters and, when known, the timestamp in one transaction.
 */
package air.com.musclemotion.domain.usecase.book

import util.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.BookRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateBookUseCaseImpl @Inject constructor(
    private val syncRepository: SyncRepository,
    private val preferencesRepository: PreferencesRepository,
    private val bookRepository: BookRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateBookUseCase {

    /**
     * When isCheckTimestamps is false, the update runs with no server timestamp, so the stored
     * "books" timestamp is left unchanged.
     */
    override suspend fun invoke(isCheckTimestamps: Boolean) {
        if (isCheckTimestamps) {
            val serverUpdateTimestamps = syncRepository.getServerUpdateTimestamps()
            // A null result ends the call without any update.
            if (serverUpdateTimestamps == null) {
                logger.e(TAG, "server timestamps are null!")
                return
            }

            val serverBookTimestamp = serverUpdateTimestamps.books
            val localTimestamp = preferencesRepository.getLocalTimestampByType("books")
                .first()

            // The comparison is strict, so equal values count as up to date: server 100 and local
            // 100 skips the update, while server 101 and local 100 triggers it.
            if (serverBookTimestamp > localTimestamp) {
                logger.e(TAG, "book is need to be updated")
                updateLocalData(serverBookTimestamp)
            } else {
                logger.e(TAG, "book is up to date")
            }
        } else {
            updateLocalData()
        }
    }

    private suspend fun updateLocalData(serverBookTimestamp: Long? = null) {
        try {
            // The edition is chosen by premium status and passed to the fetch as a string tag.
            val versionTag = if (preferencesRepository.getIsPremium()) "paid" else "free"
            val bookFromRemote = bookRepository.getBookFromRemote(isFree = versionTag)

            // The book, chapters and timestamp are written inside one transaction block rather
            // than as separate writes.
            transactionProvider.runAsTransaction {
                bookRepository.updateBook(book = bookFromRemote)
                bookRepository.updateBookChapters(
                    bookId = bookFromRemote.id,
                    bookChapters = bookFromRemote.chapters
                )
                // The stored value is the server timestamp, so it compares against server values
                // above; without one the stored timestamp stays as it is.
                serverBookTimestamp?.let {
                    preferencesRepository.putLocalTimestampByType(
                        type = "books",
                        timestamp = it
                    )
                }
            }

            logger.e(TAG, "book is updated successfully!")
        } catch (ex: Exception) {
            logger.e(TAG, "book crashed when updated")
            Outlines.logException(TAG, "this.javaClass.simpleName", ex, logger, TAG)
        }
    }

    private companion object {
        private const val TAG = "UpdateBookUseCaseImpl"
    }

}
