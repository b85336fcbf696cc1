/*
 * Converts theory search results and theory previews from the domain layer into search UI models:
 * either the full SearchTheory or the row type SearchItem.Item.
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.search.SearchTheoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.ui.search.model.SearchItem
import air.com.musclemotion.ui.search.model.SearchTheory

fun SearchTheoryDomain.mapToPresenter() = SearchTheory(
    itemId = itemId,
    name = name,
    section = section,
    isPaid = isPaid,
    comingsoon = comingsoon,
    thumbnailUrl = thumbnailUrl,
    key = "videos",
    videoAssetId = videoAssetId,
    videoItemId = videoItemId,
    generalTheoryId = generalTheoryId
)

/**
 * isLocked mirrors the paid flag, and key is fixed to "videos" with type 1, the same as in the
 * preview mapper below.
 */
fun SearchTheoryDomain.mapToPresenterPreview() = SearchItem.Item(
    id = itemId,
    title = name,
    thumbUrl = thumbnailUrl,
    isPaid = isPaid,
    isLocked = isPaid,
    comingsoon = comingsoon,
    type = 1,
    videoAssetId = videoAssetId,
    videoItemId = videoItemId,
    key = "videos",
    generalTheoryId = generalTheoryId
)

/**
 * The preview's own id is used as videoAssetId and firstVideo as videoItemId.
 */
fun TheoryItemPreviewDomain.mapToPresenterPreview() = SearchItem.Item(
    id = id,
    title = name,
    thumbUrl = thumbUrl,
    isPaid = isPaid,
    isLocked = isPaid,
    comingsoon = comingsoon,
    type = 1,
    videoAssetId = id,
    videoItemId = firstVideo,
    key = "videos",
    generalTheoryId = generalTheoryId
)
