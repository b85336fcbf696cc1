/*
 * Prepares a theory subcategory for storage.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity
import air.com.musclemotion.domain.model.theory.TheorySubCategoryDomain

/**
 * parentId comes from the caller; the domain model's videos are not stored in this entity.
 */
fun TheorySubCategoryDomain.mapToEntity(parentId: String) = TheorySubCategoryEntity(
        parentId = parentId,
        id = id,
        name = name,
        isDefault = isDefault
)
