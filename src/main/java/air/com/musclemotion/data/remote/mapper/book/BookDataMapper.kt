/*
 * Maps a book response to its domain model, filling missing values with defaults.
 */
package air.com.musclemotion.data.remote.mapper.book

import air.com.musclemotion.data.remote.response.book.BookResponse
import air.com.musclemotion.domain.model.book.BookDomain

/**
 * A null id falls back to the literal "book", and a null chapters list becomes an empty one.
 */
fun BookResponse.mapToDomain(): BookDomain {
    return BookDomain(
        id = id ?: "book",
        bookUrl = bookUrl,
        chapters = chapters?.map { it.mapToDomain() } ?: emptyList()
    )
}
