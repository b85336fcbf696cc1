/*
 * Sealed set of list row kinds: muscle name rows and section title rows that carry a muscle count.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model

sealed class MusclePreviewViewType {
    data class MuscleNameViewType(
        val id: String,
        val isPaid: Boolean,
        val name: String,
        val isLocked: Boolean
    ) : MusclePreviewViewType()

    data class TitleViewType(
        val title: String,
        val musclesQuantity: Int
    ) : MusclePreviewViewType()
}
