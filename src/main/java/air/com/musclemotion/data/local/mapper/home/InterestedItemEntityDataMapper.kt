/*
 * Copies interested-item records between stored and domain forms. Both directions pass the same
 * five fields by position, in one fixed order.
 */
package air.com.musclemotion.data.local.mapper.home

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.domain.model.home.InterestedItemDomain

fun InterestedItemEntity.mapToDomain() = InterestedItemDomain(
    id, title, imageUrl, chapter, itemId
)

fun InterestedItemDomain.mapToEntity() = InterestedItemEntity(
    id, title, imageUrl, chapter, itemId
)
