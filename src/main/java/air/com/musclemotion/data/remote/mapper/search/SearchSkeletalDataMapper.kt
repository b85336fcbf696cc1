package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchSkeletalResponse
import air.com.musclemotion.domain.model.search.SearchSkeletalDomain

/**
 * The domain id is taken from targetId, not from an id field; isPaid becomes paid.
 */
fun SearchSkeletalResponse.mapToDomain() = SearchSkeletalDomain(
    id = targetId,
    name = name,
    paid = isPaid,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId
)
