/*
 * Converts a domain muscle part into its presenter model, copying text, image URLs and paid flag
 * directly.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMusclePartDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMusclePart

fun SubMusclePartDomain.mapToPresenter(): SubMusclePart {
    return SubMusclePart(
        id = id,
        name = name,
        origin = origin,
        insertion = insertion,

        imageUrl = imageUrl,
        overlayImageUrl = overlayImageUrl,
        thumbImageUrl = thumbImageUrl,

        isPaid = isPaid,

        actions = actions.map { it.mapToPresenter() },

        generalInfo = generalInfo
    )
}
