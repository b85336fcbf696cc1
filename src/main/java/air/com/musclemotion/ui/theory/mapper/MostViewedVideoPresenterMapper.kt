/*
 * Converts a most-viewed video from the domain layer into its presentation model, clearing the
 * paid flag for premium users.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.ui.theory.model.MostViewedVideo

fun MostViewedVideoDomain.mapToPresenter(isPremium: Boolean): MostViewedVideo {
    // Example: a paid video shown to a premium user gives false, then true as the next flag.
    return MostViewedVideo(
        id,
        name,
        if (isPremium) false else isPaid,
        isPaid,
        subcategoryName,
        subcategoryId,
        thumbnailUrl,
        wideThumbnailUrl,
        comingsoon,
        index,
        generalTheoryId = generalTheoryId
    )
}
