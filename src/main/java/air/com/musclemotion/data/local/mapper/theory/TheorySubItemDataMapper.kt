/*
 * Maps theory sub-items between stored entity and domain model, copying the same twelve fields
 * each way.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain

/**
 * subcategoryId lives on both sides, so unlike the item mapper no ids are passed in and a round
 * trip keeps every value.
 */
fun TheorySubItemEntity.mapToDomain(): TheorySubItemDomain {
    return TheorySubItemDomain(
            id = id,
            name = name,
            subcategoryId = subcategoryId,
            isPaid = isPaid,
            thumbnailUrl = thumbnailUrl,
            videoUrl = videoUrl,
            linkVideoUrl = linkVideoUrl,
            audioUrl = audioUrl,
            subtitlesUrl = subtitlesUrl,
            comingsoon = comingsoon,
            index = index,
            generalTheoryId = generalTheoryId
    )
}

/**
 * Reverse of mapToDomain above; any field added to one class needs adding to both functions.
 */
fun TheorySubItemDomain.mapToEntity() = TheorySubItemEntity(
        id = id,
        subcategoryId = subcategoryId,
        name = name,
        isPaid = isPaid,
        thumbnailUrl = thumbnailUrl,
        videoUrl = videoUrl,
        linkVideoUrl = linkVideoUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl,
        comingsoon = comingsoon,
        index = index,
        generalTheoryId = generalTheoryId
)
