/*
 * Turns a bone domain model into its overview row by copying id, name, video, paid flag and
 * model3dId. Only the storage direction is defined.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity
import air.com.musclemotion.domain.model.anatomy.BoneDomain

fun BoneDomain.mapToEntity() =
    BoneOverviewEntity(
        id = id,
        name = name,
        video = video,
        isPaid = isPaid,
        model3dId = model3dId,
    )
