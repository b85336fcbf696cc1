/*
 * Converts a recently viewed response item into its domain model and replaces missing values with
 * defaults, so that most domain fields are non-null.
 */
package air.com.musclemotion.data.remote.mapper.home

import air.com.musclemotion.data.remote.response.home.RecentlyViewedItemResponse
import air.com.musclemotion.domain.model.home.RecentlyViewedItemDomain

fun RecentlyViewedItemResponse.mapToDomain(): RecentlyViewedItemDomain {
    // Nullable strings become empty strings through orEmpty, and a null isPaid becomes false.
    // Chapter, assetId and wideThumbnailImageUrl are passed through unchanged.
    return RecentlyViewedItemDomain(
        id = this.id.orEmpty(),
        chapter = this.chapter,
        assetId = this.assetId,
        itemId = this.itemId.orEmpty(),
        name = this.name.orEmpty(),
        thumbnailImageUrl = this.thumbnailImageUrl.orEmpty(),
        wideThumbnailImageUrl = this.wideThumbnailImageUrl,
        assetUrl = this.assetUrl.orEmpty(),
        audioUrl = this.audioUrl.orEmpty(),
        subtitlesUrl = this.subtitlesUrl.orEmpty(),
        isPaid = this.isPaid ?: false,
        generalTheoryId = this.generalTheoryId.orEmpty(),
        generalExerciseId = this.generalExerciseId.orEmpty()
    )
}
