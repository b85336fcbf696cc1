/*
 * Room table row for a book, keyed by id, which chapters reference as book_id.
 */
package air.com.musclemotion.data.local.entity.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "book_url")
    val bookUrl: String
)
