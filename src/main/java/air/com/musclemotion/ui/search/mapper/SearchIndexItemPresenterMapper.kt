/*
 * Maps one search index entry to a row and derives its type code from the key.
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.search.SearchIndexItemDomain
import air.com.musclemotion.ui.search.model.SearchItem

fun SearchIndexItemDomain.mapToPresenter(): SearchItem.Item =
    SearchItem.Item(
        id = exerciseId ?: itemId ?: targetId ?: id,
        title = name,
        thumbUrl = thumbnailUrl,
        wideThumbUrl = wideThumbnailUrl,
        type =
        when (key) {
            "exercises" -> 0
            "anatomy" -> 2
            "skeletal" -> 3
            else -> 1
        },
        videoAssetId = videoAssetId,
        videoItemId = videoItemId,
        isPaid = isPaid,
        isLocked = isPaid,
        comingsoon = comingsoon,
        key = key
    )
