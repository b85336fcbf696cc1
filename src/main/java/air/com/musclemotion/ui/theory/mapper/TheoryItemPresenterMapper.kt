/*
 * Converts a theory item into a TheoryItemPreview that is marked as not an exercise.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.theory.TheoryItemDomain
import air.com.musclemotion.ui.theory.model.TheoryItemPreview

fun TheoryItemDomain.mapToPresenter(categoryId: String, isPremium: Boolean): TheoryItemPreview {
    // Arguments are positional. A paid item seen by a premium user yields false, then true.
    return TheoryItemPreview(
        id,
        categoryId,
        subcategoryId,
        name,
        if (isPremium) false else isPaid,
        isPaid,
        thumbnailUrl,
        wideThumbnailUrl,
        comingsoon,
        isTheoryExercise = false,
        generalTheoryId = generalTheoryId
    )
}
