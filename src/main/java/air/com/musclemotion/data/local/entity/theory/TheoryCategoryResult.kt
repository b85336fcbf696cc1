/*
 * Loads one category together with its exercises and subcategories whose parent_id matches the
 * category id, and its theory items whose category_id matches it.
 */
package air.com.musclemotion.data.local.entity.theory

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills this from a category query, and each list comes back empty when no rows match.
 */
data class TheoryCategoryResult(
    @Embedded val theoryCategory: TheoryCategoryEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val exercises: List<TheoryExerciseEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val subCategories: List<TheorySubCategoryEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "category_id"
    )
    val theoryItems: List<TheoryItemEntity>
)
