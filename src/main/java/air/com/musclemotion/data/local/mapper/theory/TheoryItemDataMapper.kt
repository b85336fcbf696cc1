/*
 * Maps theory items between stored entity and domain model, field by field; the entity also
 * records which category and subcategory it belongs to.
 */
package air.com.musclemotion.data.local.mapper.theory

import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.domain.model.theory.TheoryItemDomain

/**
 * categoryId is dropped, so the domain item keeps only its subcategory link.
 */
fun TheoryItemEntity.mapToDomain(): TheoryItemDomain = TheoryItemDomain(
        id = id,
        name = name,
        subcategoryId = subcategoryId,
        isPaid = isPaid,
        thumbnailUrl = thumbnailUrl,
        wideThumbnailUrl = wideThumbnailUrl,
        videoUrl = videoUrl,
        linkVideoUrl = linkVideoUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl,
        comingsoon = comingsoon,
        index = index,
        generalTheoryId = generalTheoryId
)

/**
 * Both ids come from the arguments; the domain item's own subcategoryId is not used, so an item
 * passed a different subcategory argument is stored under that argument's value.
 */
fun TheoryItemDomain.mapToEntity(categoryId: String, subcategoryId: String): TheoryItemEntity =
        TheoryItemEntity(
                id = id,
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                name = name,
                isPaid = isPaid,
                thumbnailUrl = thumbnailUrl,
                wideThumbnailUrl = wideThumbnailUrl,
                videoUrl = videoUrl,
                linkVideoUrl = linkVideoUrl,
                audioUrl = audioUrl,
                subtitlesUrl = subtitlesUrl,
                comingsoon = comingsoon,
                index = index,
                generalTheoryId = generalTheoryId
        )
