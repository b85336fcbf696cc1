/*
 * Maps two skeletal domain models to search rows of type "bones_and_joints"; the search-result
 * variant takes its id from targetId.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search.mapper

import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.search.SearchSkeletalDomain
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.model.AnatomySearchItem

fun BoneJointPreviewDomain.mapToPresenter(): AnatomySearchItem {
    return AnatomySearchItem(
        id = id,
        name = name,
        type = "bones_and_joints"
    )
}

fun SearchSkeletalDomain.mapToPresenter(): AnatomySearchItem {
    // A null name becomes an empty string, which gives a blank row label.
    return AnatomySearchItem(
        id = targetId,
        name = name ?: "",
        type = "bones_and_joints"
    )
}
