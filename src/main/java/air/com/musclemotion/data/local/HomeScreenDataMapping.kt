/*
 * Builds the home screen domain model from three locally stored item lists by mapping each list
 * with its own entity mapper.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.data.local.mapper.home.mapToDomain
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain

/**
 * The lists are passed by position as recently viewed, recommended and interested, and each keeps
 * its order. An empty input gives an empty section rather than dropping it.
 */
internal suspend fun mapToHomeScreenData(
    recentlyViewedItems: List<RecentlyViewedItemEntity>,
    recommendedItems: List<RecommendedItemEntity>,
    interestedItems: List<InterestedItemEntity>,
) = HomeScreenDataDomain(
    recentlyViewedItems.map(RecentlyViewedItemEntity::mapToDomain),
    recommendedItems.map(RecommendedItemEntity::mapToDomain),
    interestedItems.map(InterestedItemEntity::mapToDomain),
)
