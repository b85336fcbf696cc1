/*
 * Groups a book's identifier and URL with its ordered list of chapter records.
 */
package air.com.musclemotion.domain.model.book

data class BookDomain(
    val id: String,
    val bookUrl: String,
    val chapters: List<BookChapterDomain>
)
