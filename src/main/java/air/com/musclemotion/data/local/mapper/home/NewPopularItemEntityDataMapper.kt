/*
 * Copies new-and-popular item records between stored and domain forms. Each direction passes the
 * same nineteen values by position, so the entity and domain constructors must both declare them
 * in exactly this order.
 */
package air.com.musclemotion.data.local.mapper.home

import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.domain.model.home.NewPopularItemDomain

fun NewPopularItemEntity.mapToDomain() = NewPopularItemDomain(
    id, itemId, assetId, type, title, subtitle, imageUrl, date, isPaid, theoryId, section,
    exerciseId, muscularId, skeletalId, mmplanId, mmplanDisplayId, newsId, generalTheoryId,
    generalExerciseId,
)

fun NewPopularItemDomain.mapToEntity() = NewPopularItemEntity(
    id, itemId, assetId, type, title, subtitle, imageUrl, date, isPaid, theoryId, section,
    exerciseId, muscularId, skeletalId, mmplanId, mmplanDisplayId, newsId, generalTheoryId,
    generalExerciseId,
)
