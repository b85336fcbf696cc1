/*
 * Converts an anatomy search result from the network response model into the domain model by
 * copying each field one-to-one, with no defaults or conversions.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchAnatomyResponse
import air.com.musclemotion.domain.model.search.SearchAnatomyDomain

fun SearchAnatomyResponse.mapToDomain() = SearchAnatomyDomain(
    id = id,
    name = name,
    isPaid = isPaid,
    thumbnailUrl = thumbnailUrl,
    firstVideo = firstVideo,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId
)
