package air.com.musclemotion.data.local.entity.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column book_id is what BookResult matches against BookEntity.id, so renaming it breaks loading
 * chapters.
 */
@Entity
data class BookChapterEntity(
    @PrimaryKey
    @ColumnInfo(name = "book_id")
    val bookId: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "page_number")
    val page: Int,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean
)
