/*
 * Builds a most-viewed video domain model from the theory response by copying every field as it
 * is, including both thumbnail URLs and the comingsoon flag, with no defaults or conversions.
 */
package air.com.musclemotion.data.remote.mapper.most_viewed

import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideoResponse
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain

fun TheoryMostViewedVideoResponse.mapToDomain(): MostViewedVideoDomain = MostViewedVideoDomain(
    id = id,
    name = name,
    subcategoryName = subcategoryName,
    subcategoryId = subcategoryId,
    isPaid = isPaid,
    thumbnailUrl = thumbnailUrl,
    wideThumbnailUrl = wideThumbnailUrl,
    comingsoon = comingsoon,
    index = index,
    generalTheoryId = generalTheoryId,
)
