/*
 * Contract for a toolbar that the active-muscles views control: title and subtitle text, plus
 * separate video and muscle back-click listeners that default to null.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles

interface ActiveMusclesToolbarCallback {

    fun setOnVideoBackClickListener(listener: (() -> Unit)? = null)

    fun setOnMuscleBackClickListener(listener: (() -> Unit)? = null)

    fun setTitle(title: String, subTitle: String? = null)

    fun setSubTitle(subTitle: String?)
}
