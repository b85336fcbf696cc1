/*
 * Converts sub-muscle and bone/joint preview domain objects into the bottom sheet's
 * AnatomyItemInfo, tagging each with its chapter.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.mapper

import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.ui.anatomy.bottom_sheet.item_info.model.AnatomyItemInfo

fun SubMusclePreviewDomain.mapToPresenter(isPremium: Boolean): AnatomyItemInfo {
    return AnatomyItemInfo(
        id = id,
        isPaid = isPaid,
        isAvailable = isPremium || !isPaid,
        chapter = "muscular",
        name = name
    )
}

fun BoneJointPreviewDomain.mapToPresenter(isPremium: Boolean): AnatomyItemInfo {
    return AnatomyItemInfo(
        id = id,
        isPaid = isPaid,
        isAvailable = isPremium || !isPaid,
        chapter = "skeletal",
        name = name
    )
}
