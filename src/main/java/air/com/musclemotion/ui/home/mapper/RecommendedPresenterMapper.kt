/*
 * Maps a recommended domain entry to its presentation item, copying ids, media URLs and
 * recommendedCategory positionally.
 */
package air.com.musclemotion.ui.home.mapper

import air.com.musclemotion.domain.model.home.RecommendedItemDomain
import air.com.musclemotion.ui.home.model.RecommendedItem

/**
 * The argument order here is chapter, itemId, assetId, so any change must match the
 * RecommendedItem constructor. A null isItemPaid falls back to the domain isPaid.
 */
fun RecommendedItemDomain.mapToPresenter(isItemPaid: Boolean? = null) = RecommendedItem(
    this.id,
    this.chapter,
    this.itemId,
    this.assetId,
    this.name,
    this.thumbnailImageUrl,
    this.wideThumbnailImageUrl,
    this.assetUrl,
    this.audioUrl,
    this.subtitlesUrl,
    isItemPaid ?: this.isPaid,
    this.isPaid,
    this.generalTheoryId,
    this.generalExerciseId,
    this.recommendedCategory
)
