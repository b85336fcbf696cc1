/*
 * Fetches a book from the remote source and saves books and their chapters through the local
 * source. The two sides are not linked here: the fetched book is stored only when it is passed
 * back in through updateBook or updateBookChapters.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.book.BookChapterDomain
import air.com.musclemotion.domain.model.book.BookDomain
import air.com.musclemotion.domain.repository.BookRepository
import javax.inject.Inject

class BookRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote
) : BookRepository {

    override suspend fun getBookFromRemote(isFree: String): BookDomain =
        remote.getBooksFromRemote(isFree)

    override suspend fun updateBook(book: BookDomain) {
        local.updateBook(book)
    }

    override suspend fun updateBookChapters(bookId: String, bookChapters: List<BookChapterDomain>) {
        local.updateBookChapters(bookId, bookChapters)
    }
}
