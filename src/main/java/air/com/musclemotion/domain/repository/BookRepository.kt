/*
 * Declares a remote book fetch keyed by an isFree string, plus storing the book and, separately,
 * its chapter list under a book id.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.book.BookChapterDomain
import air.com.musclemotion.domain.model.book.BookDomain

interface BookRepository {
    suspend fun getBookFromRemote(isFree: String): BookDomain

    suspend fun updateBook(book: BookDomain)

    suspend fun updateBookChapters(bookId: String, bookChapters: List<BookChapterDomain>)
}
