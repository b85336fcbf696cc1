/*
 * Keeps four cached home lists (recently viewed, recommended, new and popular, and interested
 * items) in separate Room tables. Each list has a REPLACE insert, a delete, and a Flow reader that
 * re-emits when its table changes. Only the new-and-popular table is partitioned by a type string,
 * in both its delete and its read.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class HomeDao {
    /**
     * REPLACE only overwrites rows whose keys collide, so refreshing a whole list means calling
     * the matching clear method first; otherwise rows missing from the new list stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateRecentlyViewed(recentlyViewed: List<RecentlyViewedItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateRecommended(recommended: List<RecommendedItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateNewPopular(newPopular: List<NewPopularItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateInterested(interested: List<InterestedItemEntity>)

    @Query("DELETE FROM NewPopularItemEntity WHERE type = :type")
    abstract suspend fun clearNewPopularTable(type: String)

    @Query("DELETE FROM RecentlyViewedItemEntity")
    abstract suspend fun clearRecentlyViewedTable()

    @Query("DELETE FROM RecommendedItemEntity")
    abstract suspend fun clearRecommendedTable()

    @Query("DELETE FROM InterestedItemEntity")
    abstract suspend fun clearInterestedTable()

    @Query("SELECT * FROM RecentlyViewedItemEntity")
    abstract fun getRecentlyViewed(): Flow<List<RecentlyViewedItemEntity>>

    @Query("SELECT * FROM RecommendedItemEntity")
    abstract fun getRecommended(): Flow<List<RecommendedItemEntity>>

    @Query("SELECT * FROM NewPopularItemEntity WHERE type = :type")
    abstract fun getNewPopular(type: String): Flow<List<NewPopularItemEntity>>

    @Query("SELECT * FROM InterestedItemEntity")
    abstract fun getInterestedItem(): Flow<List<InterestedItemEntity>>
}
