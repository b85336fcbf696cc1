/*
 * Assembles a full theory category domain model from a stored category together with its
 * subcategories, items and exercises.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheorySubCategoryDomain

/**
 * Each subcategory's videos are the items whose subcategoryId equals its id, kept in theoryItems
 * order; with subcategories a and b and items tagged a, b and c, a and b get one video each and
 * the c item is dropped. Every subcategory rescans all items.
 */
fun TheoryCategoryResult.mapToDomain() = TheoryCategoryDomain(
        id = theoryCategory.id,
        name = theoryCategory.name,
        index = theoryCategory.index,
        subCategories = subCategories.map { theorySubCategoryEntity ->
            TheorySubCategoryDomain(
                    id = theorySubCategoryEntity.id,
                    name = theorySubCategoryEntity.name,
                    isDefault = theorySubCategoryEntity.isDefault,
                    videos = theoryItems
                            .filter { item -> item.subcategoryId == theorySubCategoryEntity.id }
                            .map(TheoryItemEntity::mapToDomain)
            )
        },
        exercises = exercises.map { it.mapToDomain() }
)
