/*
 * Maps theory exercises between stored entity and domain model, copying fields by name.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.domain.model.theory.TheoryExerciseDomain

/**
 * parentId is dropped here, so the domain model does not record its parent.
 */
fun TheoryExerciseEntity.mapToDomain() = TheoryExerciseDomain(
        id = id,
        name = name,
        isPaid = isPaid,
        comingsoon = comingsoon,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        wideThumbUrl = wideThumbUrl,
        index = index,
        generalExerciseId = generalExerciseId
)

/**
 * The parent link is absent from the domain model, so the caller must pass it in.
 */
fun TheoryExerciseDomain.mapToEntity(parentId: String) = TheoryExerciseEntity(
        parentId = parentId,
        id = id,
        name = name,
        isPaid = isPaid,
        comingsoon = comingsoon,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        wideThumbUrl = wideThumbUrl,
        index = index,
        generalExerciseId = generalExerciseId
)
