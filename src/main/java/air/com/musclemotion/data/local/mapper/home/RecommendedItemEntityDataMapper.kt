/*
 * Copies recommended item records between stored and domain forms. The fourteen values go by
 * position with itemId before assetId, the opposite of the recently viewed mapper, so check each
 * constructor before reordering.
 */
package air.com.musclemotion.data.local.mapper.home

import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.domain.model.home.RecommendedItemDomain

fun RecommendedItemEntity.mapToDomain() = RecommendedItemDomain(
    id, chapter, itemId, assetId, name, thumbnailImageUrl,
    wideThumbnailImageUrl, assetUrl, audioUrl, subtitlesUrl, isPaid,
    generalTheoryId, generalExerciseId, recommendedCategory
)

fun RecommendedItemDomain.mapToEntity() = RecommendedItemEntity(
    id, chapter, itemId, assetId, name, thumbnailImageUrl,
    wideThumbnailImageUrl, assetUrl, audioUrl, subtitlesUrl, isPaid,
    generalTheoryId, generalExerciseId, recommendedCategory
)
