/*
 * Copies the fourteen fields of the response item, including recommendedCategory, into its domain
 * model under the same names.
 */
package air.com.musclemotion.data.remote.mapper.home

import air.com.musclemotion.data.remote.response.home.RecommendedItemResponse
import air.com.musclemotion.domain.model.home.RecommendedItemDomain

fun RecommendedItemResponse.mapToDomain(): RecommendedItemDomain {
    // Unlike the recently viewed mapper, this applies no null defaults, so the domain model
    // receives exactly what the response held.
    return RecommendedItemDomain(
        id = this.id,
        chapter = this.chapter,
        itemId = this.itemId,
        assetId = this.assetId,
        name = this.name,
        thumbnailImageUrl = this.thumbnailImageUrl,
        wideThumbnailImageUrl = this.wideThumbnailImageUrl,
        assetUrl = this.assetUrl,
        audioUrl = this.audioUrl,
        subtitlesUrl = this.subtitlesUrl,
        isPaid = this.isPaid,
        generalTheoryId = this.generalTheoryId,
        generalExerciseId = this.generalExerciseId,
        recommendedCategory = this.recommendedCategory
    )
}
