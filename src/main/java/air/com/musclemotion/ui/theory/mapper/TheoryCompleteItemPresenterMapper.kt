/*
 * Converts a theory sub-item into a TheoryCompleteItem, copying its fields in order.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.ui.theory.model.TheoryCompleteItem

fun TheorySubItemDomain.mapToPresenter(
    isTheoryExercise: Boolean
): TheoryCompleteItem {
    // Unlike the preview mappers, this copies isPaid with no premium override, and the exercise
    // flag comes from the caller.
    return TheoryCompleteItem(
        id,
        subcategoryId,
        name,
        isPaid,
        thumbnailUrl,
        videoUrl,
        linkVideoUrl,
        audioUrl,
        subtitlesUrl,
        comingsoon,
        index,
        isTheoryExercise,
        generalTheoryId
    )
}
