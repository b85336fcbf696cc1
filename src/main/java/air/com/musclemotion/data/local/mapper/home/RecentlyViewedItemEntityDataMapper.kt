/*
 * Copies recently viewed item records between stored and domain forms. Both directions pass
 * thirteen values by position, with assetId before itemId, so constructor order must match this
 * list.
 */
package air.com.musclemotion.data.local.mapper.home

import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.domain.model.home.RecentlyViewedItemDomain

fun RecentlyViewedItemEntity.mapToDomain() = RecentlyViewedItemDomain(
    id, chapter, assetId, itemId, name, thumbnailImageUrl, wideThumbnailImageUrl,
    assetUrl, audioUrl, subtitlesUrl, isPaid, generalTheoryId, generalExerciseId
)

fun RecentlyViewedItemDomain.mapToEntity() = RecentlyViewedItemEntity(
    id, chapter, assetId, itemId, name, thumbnailImageUrl, wideThumbnailImageUrl,
    assetUrl, audioUrl, subtitlesUrl, isPaid, generalTheoryId, generalExerciseId
)
