/*
 * Copies a bone or joint preview between its Room entity and its domain model, field for field in
 * both directions. Saving and then loading a preview keeps all eight values, including the
 * nullable-or-not comingsoon flag exactly as given.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain

fun BoneJointPreviewEntity.mapToDomain() =
    BoneJointPreviewDomain(
        id = id,
        name = name,
        nameEnglish = nameEnglish,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        isPaid = isPaid,
        comingsoon = comingsoon,
        model3dId = model3dId,
    )

/**
 * Names on the right-hand side resolve to the receiver's own properties, so each value comes from
 * this domain object.
 */
fun BoneJointPreviewDomain.mapToEntity() =
    BoneJointPreviewEntity(
        id = id,
        name = name,
        nameEnglish = nameEnglish,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        isPaid = isPaid,
        comingsoon = comingsoon,
        model3dId = model3dId,
    )
