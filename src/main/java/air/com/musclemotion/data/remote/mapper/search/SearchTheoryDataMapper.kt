/*
 * Maps a theory search result from the response into the domain model, copying all nine fields by
 * name.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchTheoryResponse
import air.com.musclemotion.domain.model.search.SearchTheoryDomain

/**
 * Unlike the index-item mapper, comingsoon is passed through as it is, with no false default.
 */
fun SearchTheoryResponse.mapToDomain() = SearchTheoryDomain(
    itemId = itemId,
    name = name,
    section = section,
    isPaid = isPaid,
    comingsoon = comingsoon,
    thumbnailUrl = thumbnailUrl,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId,
    generalTheoryId = generalTheoryId
)
