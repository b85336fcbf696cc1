/*
 * Plain value holder for one muscle preview, built by mapToPresenter.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model

data class MusclePreview(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val type: String,
    val isLocked: Boolean
)
