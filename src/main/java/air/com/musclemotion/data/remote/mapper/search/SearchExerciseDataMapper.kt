/*
 * Copies an exercise search result from the response model into the domain model field for field,
 * with no defaults or conversions.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchExerciseResponse
import air.com.musclemotion.domain.model.search.SearchExerciseDomain

/**
 * Every argument is passed by name, so a reordered or renamed field fails to compile instead of
 * silently shifting values.
 */
fun SearchExerciseResponse.mapToDomain() = SearchExerciseDomain(
    exerciseId = exerciseId,
    name = name,
    thumbnailUrl = thumbnailUrl,
    wideThumbnailUrl = wideThumbnailUrl,
    isPaid = isPaid,
    comingsoon = comingsoon,
    section = section,
    index = index,
    filterIds = filterIds,
    videoItemId = videoItemId,
    videoAssetId = videoAssetId,
    generalExerciseId = generalExerciseId
)
