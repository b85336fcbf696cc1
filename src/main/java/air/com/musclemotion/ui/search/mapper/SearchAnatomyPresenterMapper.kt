/*
 * Converts anatomy search results and sub-muscle previews into presentation models, each tagged
 * with the key "anatomy".
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.search.SearchAnatomyDomain
import air.com.musclemotion.ui.search.model.SearchAnatomy
import air.com.musclemotion.ui.search.model.SearchItem

/**
 * The arguments are positional, so their order must match the SearchAnatomy constructor; the
 * literal key goes in the sixth slot.
 */
fun SearchAnatomyDomain.mapToPresenter(): SearchAnatomy =
    SearchAnatomy(
        id,
        name,
        isPaid,
        thumbnailUrl,
        firstVideo,
        "anatomy",
        videoAssetId,
        videoItemId
    )

/**
 * Preview rows use type 2 for anatomy, are locked exactly when paid, and start unsaved.
 */
fun SearchAnatomyDomain.mapToPresenterPreview(): SearchItem =
    SearchItem.Item(
        id = id,
        title = name,
        thumbUrl = thumbnailUrl,
        type = 2,
        videoAssetId = videoAssetId,
        videoItemId = videoItemId,
        isPaid = isPaid,
        isLocked = isPaid,
        isSaved = false,
        key = "anatomy"
    )


/**
 * Here the sub-muscle's own id doubles as videoItemId, firstVideo supplies the asset id, and
 * comingsoon is carried over.
 */
fun SubMusclePreviewDomain.mapToPresenterPreview(): SearchItem.Item =
    SearchItem.Item(
        id = id,
        title = name,
        thumbUrl = thumbUrl,
        type = 2,
        videoAssetId = firstVideo,
        videoItemId = id,
        isPaid = isPaid,
        isLocked = isPaid,
        isSaved = false,
        comingsoon = comingsoon,
        key = "anatomy"
    )
