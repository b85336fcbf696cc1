/*
 * Converts sub-bones between their stored entity and domain form.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity
import air.com.musclemotion.domain.model.anatomy.SubBoneDomain

fun SubBoneEntity.mapToDomain() = SubBoneDomain(
        id,
        name,
        desc
)

/**
 * SubBoneDomain lacks these four keys, so the caller supplies them. stop, muscleId and imageUrl
 * are the fields the bone result mapper matches on.
 */
fun SubBoneDomain.mapToEntity(parentId: String, stop: Int, muscleId: String, imageUrl: String) = SubBoneEntity(
        parentId,
        stop,
        muscleId,
        imageUrl,
        id,
        name,
        desc
)
