/*
 * Maps a domain book chapter to its stored entity under the owning book's id.
 */
package air.com.musclemotion.data.local.mapper.book

import air.com.musclemotion.data.local.entity.book.BookChapterEntity
import air.com.musclemotion.domain.model.book.BookChapterDomain

/**
 * The bookId comes from the caller and links the chapter to its book. The title, page and isPaid
 * are copied.
 */
fun BookChapterDomain.mapToEntity(bookId: String): BookChapterEntity {
    return BookChapterEntity(
            bookId = bookId,
            title = title,
            page = page,
            isPaid = isPaid
    )
}
