/*
 * Reads the FAQ as one Room relation and writes its four tables through separate REPLACE inserts:
 * one call each for the FAQ row, the areas, the categories and the questions.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqResult
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation of the abstract methods.
 */
@Dao
abstract class FaqDao {
    /**
     * The stored FAQ with its areas, categories and questions; null until one has been written.
     */
    @Transaction
    @Query("SELECT * FROM FaqEntity LIMIT 1")
    abstract fun getFaq(): Flow<FaqResult?>

    /**
     * REPLACE deletes a row whose key matches and inserts the new one; rows absent from the new
     * data are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateFaq(faq: FaqEntity)

    /**
     * An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAreas(areas: List<FaqAreaItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateCategories(categories: List<FaqCategoryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateQuestions(questions: List<FaqQuestionItemEntity>)
}
