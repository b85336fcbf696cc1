/*
 * Caches the theory section in Room: categories, subcategories, item previews, video items,
 * exercises and single sub-items. Writers upsert with REPLACE, and readers observe categories,
 * previews or one sub-item as Flows that re-emit when their tables change. getIsSubItemExist gives
 * a one-shot check for a cached sub-item.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TheoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheoryCategories(theoryCategories: List<TheoryCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheorySubCategories(theorySubCategories: List<TheorySubCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheoryItemsPreview(theoryItemsPreview: List<TheoryItemPreviewEntity>)

    @Query("SELECT * FROM TheoryItemPreviewEntity")
    abstract fun getAllTheoryItemsPreview(): Flow<List<TheoryItemPreviewEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheoryVideoItems(theoryVideoItems: List<TheoryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheoryExercises(theoryExercises: List<TheoryExerciseEntity>)

    /**
     * Takes one sub-item, not a list; a stored row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTheorySubItem(theorySubItem: TheorySubItemEntity)

    @Query("SELECT * FROM TheorySubItemEntity WHERE id = :subItemId")
    abstract fun getTheorySubItem(subItemId: String): Flow<TheorySubItemEntity>

    /**
     * EXISTS returns 1 or 0, read by Room as true or false, without loading the row.
     */
    @Query("SELECT EXISTS(SELECT * FROM TheorySubItemEntity WHERE id = :subItemId)")
    abstract suspend fun getIsSubItemExist(subItemId: String): Boolean

    /**
     * Reads every category; getTheoryCategory narrows the same result type to one id.
     */
    @Query("SELECT * FROM TheoryCategoryEntity")
    abstract fun getTheoryCategories(): Flow<List<TheoryCategoryResult>>

    @Query("SELECT * FROM TheoryCategoryEntity WHERE id = :categoryId")
    abstract fun getTheoryCategory(categoryId: String): Flow<TheoryCategoryResult>
}
