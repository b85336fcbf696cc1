/*
 * Room query result pairing one book with every chapter whose book_id equals its id.
 */
package air.com.musclemotion.data.local.entity.book

import androidx.room.Embedded
import androidx.room.Relation

data class BookResult(
    @Embedded
    val book: BookEntity,
    @Relation(parentColumn = "id", entityColumn = "book_id")
    val chapters: List<BookChapterEntity>
)
