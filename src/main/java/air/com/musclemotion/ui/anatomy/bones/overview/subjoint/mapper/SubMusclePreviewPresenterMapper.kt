package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper

import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

/**
 * isPaid and totalPaid differ only when a premium user views a paid sub-muscle: isPaid is then
 * false and totalPaid is true.
 */
fun SubMusclePreviewDomain.mapToPresenter(isPremium: Boolean) = SubMusclePreview(
    id = id,
    name = name,
    nameEnglish = nameEnglish,
    firstVideo = firstVideo,
    thumbUrl = thumbUrl,
    isPaid = if (isPremium) false else isPaid, // Premium users get the access to SubMuscles
    isLocked = isPaid, // Initial version of SubMuscle (before Premium purchase)
    comingsoon = comingsoon
)
