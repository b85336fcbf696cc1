/*
 * Copies theory item previews between stored entity and domain model, field by field in both
 * directions.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain

/**
 * Seven fields are carried and none altered, so a round trip returns the same values.
 */
fun TheoryItemPreviewEntity.mapToDomain() = TheoryItemPreviewDomain(
        id = id,
        name = name,
        isPaid = isPaid,
        comingsoon = comingsoon,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        generalTheoryId = generalTheoryId
)

/**
 * No extra ids are needed here, unlike the exercise and item mappers.
 */
fun TheoryItemPreviewDomain.mapToEntity() = TheoryItemPreviewEntity(
        id = id,
        name = name,
        isPaid = isPaid,
        comingsoon = comingsoon,
        firstVideo = firstVideo,
        thumbUrl = thumbUrl,
        generalTheoryId = generalTheoryId
)
