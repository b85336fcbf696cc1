/*
 * Converts a theory exercise into a TheoryItemPreview that is always marked as an exercise.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.theory.TheoryExerciseDomain
import air.com.musclemotion.ui.theory.model.TheoryItemPreview

fun TheoryExerciseDomain.mapToPresenter(categoryId: String, isPremium: Boolean): TheoryItemPreview {
    // For premium users isPaid becomes false while isLocked keeps the raw value, and a null
    // generalExerciseId becomes an empty string.
    return TheoryItemPreview(
        id = id,
        categoryId = categoryId,
        name = name,
        isPaid = if (isPremium) false else isPaid,
        isLocked = isPaid,
        thumbnailUrl = thumbUrl,
        wideThumbnailUrl = wideThumbUrl,
        comingsoon = comingsoon,
        firstVideo = firstVideo,
        isTheoryExercise = true,
        generalTheoryId = this@mapToPresenter.generalExerciseId ?: ""
    )
}
