/*
 * Converts sub-muscle previews between the stored entity and the domain model. Fields are copied
 * by name in both directions.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain

fun SubMusclePreviewEntity.mapToDomain(): SubMusclePreviewDomain {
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

/**
 * A null model3dId is stored as an empty list, so a round trip returns an empty list rather than
 * null.
 */
fun SubMusclePreviewDomain.mapToEntity(): SubMusclePreviewEntity {
    return SubMusclePreviewEntity(
        id = id,
        name = name,
        nameEnglish = nameEnglish,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        isPaid = isPaid,
        comingsoon = comingsoon,
        model3dId = model3dId ?: emptyList()
    )
}
