/*
 * Rows of the reps list: one shared add-button marker, and mutable set rows holding repetitions,
 * rest and UI flags.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter

sealed class AddNumberOfRepsItem {

    object AddButtonViewType : AddNumberOfRepsItem()

    data class AddNumberOfReps(
        var optionsMenuOpened: Boolean = false,
        var canShowRestView: Boolean = false,
        var repetitions: Int = 0,
        var rest: Int = 0,
    ) : AddNumberOfRepsItem()
}
