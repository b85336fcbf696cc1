/*
 * Maps a domain book to its stored entity, which keeps only the id and bookUrl.
 */
package air.com.musclemotion.data.local.mapper.book

import air.com.musclemotion.data.local.entity.book.BookEntity
import air.com.musclemotion.domain.model.book.BookDomain

fun BookDomain.mapToEntity(): BookEntity {
    return BookEntity(
            id = id,
            bookUrl = bookUrl
    )
}
