/*
 * Maps a sub-muscle preview response to its domain model by copying every field one to one with no
 * defaults. The nullability of each field must match between the two types for this to compile.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMusclePreviewResponse
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain

fun SubMusclePreviewResponse.mapToDomain(): SubMusclePreviewDomain {
    return SubMusclePreviewDomain(
        id = id,
        name = name,
        nameEnglish = nameEnglish,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        isPaid = isPaid,
        comingsoon = comingsoon,
        model3dId = model3dId
    )
}
