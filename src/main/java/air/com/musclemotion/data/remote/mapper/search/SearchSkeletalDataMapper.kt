/*
 * Maps a skeletal search result from the response into the domain model, copying its five fields
 * unchanged.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchSkeletalResponse
import air.com.musclemotion.domain.model.search.SearchSkeletalDomain

fun SearchSkeletalResponse.mapToDomain() = SearchSkeletalDomain(
    targetId = targetId,
    name = name,
    isPaid = isPaid,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId
)
