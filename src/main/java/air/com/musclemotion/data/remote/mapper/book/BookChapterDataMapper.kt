/*
 * Copies a book chapter response's title, page and paid flag into its domain model. The book
 * mapper applies it to each chapter.
 */
package air.com.musclemotion.data.remote.mapper.book

import air.com.musclemotion.data.remote.response.book.BookChapterResponse
import air.com.musclemotion.domain.model.book.BookChapterDomain

fun BookChapterResponse.mapToDomain(): BookChapterDomain {
    return BookChapterDomain(
        title = title,
        page = page,
        isPaid = isPaid
    )
}
