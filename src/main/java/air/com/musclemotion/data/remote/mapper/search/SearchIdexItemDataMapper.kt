/*
 * Turns one alphabetical-index entry from the response into its domain form, copying fields
 * directly except for one default.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchIndexItemResponse
import air.com.musclemotion.domain.model.search.SearchIndexItemDomain

/**
 * A missing comingsoon becomes false, so the domain object never receives null there; every other
 * field keeps whatever the response held.
 */
fun SearchIndexItemResponse.mapToDomain() = SearchIndexItemDomain(
    id  = id,
    itemId = itemId,
    exerciseId = exerciseId,
    firstVideo = firstVideo,
    thumbnailUrl = thumbnailUrl,
    wideThumbnailUrl = wideThumbnailUrl,
    comingsoon = comingsoon ?: false,
    section = section,
    index = index,
    filterIds = filterIds,
    name = name,
    isPaid = isPaid,
    targetId = targetId,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId,
    key = key
)
