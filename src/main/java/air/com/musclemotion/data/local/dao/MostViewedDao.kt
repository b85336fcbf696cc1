/*
 * Caches most-viewed videos in one Room table with a REPLACE insert, a Flow reader that re-emits
 * on change, and a full clear.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MostViewedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheoryMostViewedVideos(theoryMostViewedVideos: List<MostViewedVideoEntity>)

    @Query("SELECT * FROM MostViewedVideoEntity")
    abstract fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideoEntity>>

    /**
     * Not a suspend function, so the delete blocks the calling thread.
     */
    @Query("DELETE FROM MostViewedVideoEntity")
    abstract fun clearMostViewedTable()
}
