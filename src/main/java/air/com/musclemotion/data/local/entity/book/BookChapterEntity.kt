/*
 * Room table row for one chapter of a book, linked to its BookEntity through book_id.
 */
package air.com.musclemotion.data.local.entity.book

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: two chapters on the same page must differ by title.
 */
@Entity(primaryKeys = ["book_id", "page_number", "title"])
data class BookChapterEntity(
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "page_number")
    val page: Int,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean
)
