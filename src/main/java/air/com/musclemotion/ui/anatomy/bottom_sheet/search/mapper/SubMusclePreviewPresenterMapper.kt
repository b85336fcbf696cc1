/*
 * Maps sub-muscle previews and anatomy search results to search rows of type "muscle", copying id
 * and name unchanged.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search.mapper

import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.search.SearchAnatomyDomain
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.model.AnatomySearchItem

fun SubMusclePreviewDomain.mapToPresenter(): AnatomySearchItem {
    return AnatomySearchItem(
        id = id,
        name = name,
        type = "muscle"
    )
}

/**
 * Uses the same type string as the preview mapper, so rows from either source carry the same type.
 */
fun SearchAnatomyDomain.mapToPresenter(): AnatomySearchItem {
    return AnatomySearchItem(
        id = id,
        name = name,
        type = "muscle"
    )
}
