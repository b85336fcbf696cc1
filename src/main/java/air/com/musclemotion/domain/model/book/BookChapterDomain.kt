/*
 * Holds one chapter's title, page number and paid flag as immutable values.
 */
package air.com.musclemotion.domain.model.book

data class BookChapterDomain(
    val title: String,
    val page: Int,
    val isPaid: Boolean
)
