/*
 * Stores books and their chapters by replacing rows whose primary key already exists; it declares
 * only these two writes.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.book.BookChapterEntity
import air.com.musclemotion.data.local.entity.book.BookEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
abstract class BookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBook(book: BookEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBookChapters(book: List<BookChapterEntity>)
}
