/*
 * Stores only a theory category's id, name and index; its subcategories and exercises are not
 * carried into this entity.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain

fun TheoryCategoryDomain.mapToEntity() = TheoryCategoryEntity(
        id = id,
        name = name,
        index = index
)
