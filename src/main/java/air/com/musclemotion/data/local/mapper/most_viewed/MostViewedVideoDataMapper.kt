/*
 * Converts most-viewed video records between the local storage entity and the domain model in both
 * directions. Each function copies every field it passes by name, with no change or default, so
 * the two are inverses for those fields.
 */
package air.com.musclemotion.data.local.mapper.most_viewed

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain

fun MostViewedVideoEntity.mapToDomain(): MostViewedVideoDomain {
    return MostViewedVideoDomain(
        generalTheoryId = generalTheoryId,
        id = id,
        name = name,
        subcategoryName = subcategoryName,
        subcategoryId = subcategoryId,
        isPaid = isPaid,
        thumbnailUrl = thumbnailUrl,
        wideThumbnailUrl = wideThumbnailUrl,
        comingsoon = comingsoon,
        index = index
    )
}

/**
 * Named arguments let generalTheoryId come last here and first above, so the argument order has no
 * effect.
 */
fun MostViewedVideoDomain.mapToEntity(): MostViewedVideoEntity {
    return MostViewedVideoEntity(
        id = id,
        name = name,
        subcategoryName = subcategoryName,
        subcategoryId = subcategoryId,
        isPaid = isPaid,
        thumbnailUrl = thumbnailUrl,
        wideThumbnailUrl = wideThumbnailUrl,
        comingsoon = comingsoon,
        index = index,
        generalTheoryId = generalTheoryId
    )
}
