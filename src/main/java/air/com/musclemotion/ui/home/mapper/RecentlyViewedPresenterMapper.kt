/*
 * Maps a recently viewed domain entry to its presentation item, copying ids, name, thumbnails and
 * media URLs positionally.
 */
package air.com.musclemotion.ui.home.mapper

import air.com.musclemotion.domain.model.home.RecentlyViewedItemDomain
import air.com.musclemotion.ui.home.model.RecentlyViewedItem

/**
 * A null isItemPaid passes the domain isPaid for both paid arguments. A non-null value overrides
 * only the first.
 */
fun RecentlyViewedItemDomain.mapToPresenter(isItemPaid: Boolean? = null) = RecentlyViewedItem(
    this.id,
    this.chapter,
    this.assetId,
    this.itemId,
    this.name,
    this.thumbnailImageUrl,
    this.wideThumbnailImageUrl,
    this.assetUrl,
    this.audioUrl,
    this.subtitlesUrl,
    isItemPaid ?: this.isPaid,
    this.isPaid,
    this.generalTheoryId,
    this.generalExerciseId
)
