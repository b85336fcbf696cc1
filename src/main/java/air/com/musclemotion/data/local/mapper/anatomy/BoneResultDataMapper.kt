/*
 * Turns a loaded BoneResult into a nested BoneDomain tree: the bone's own fields, then one stop
 * entry per stop, each holding its clickable regions with their matching sub-bone.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneStopDomain

/**
 * Each stop takes the clickable rows with the same stop value. Each clickable is paired with the
 * first sub-bone whose stop, muscleId and imageUrl all match. first throws NoSuchElementException
 * when none matches, so every clickable row needs such a sub-bone, and any further matches are
 * ignored.
 */
fun BoneResult.mapToDomain() = BoneDomain(
        bone.id,
        bone.name,
        bone.video,
        bone.isPaid,
        stops.map { stop ->
            BoneStopDomain(
                    stop.stop,
                    clickable.filter { it.stop == stop.stop }.map { clicked ->
                        BoneClickableDomain(
                                clicked.imageUrl,
                                clicked.muscleId,
                                subBone.first { it.stop == stop.stop && clicked.muscleId == it.muscleId && it.imageUrl == clicked.imageUrl }.mapToDomain()
                        )
                    }
            )
        },
        bone.model3dId
)
