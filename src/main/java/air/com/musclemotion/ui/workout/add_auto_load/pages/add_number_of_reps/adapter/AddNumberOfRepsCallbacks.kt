/*
 * Events from the adapter to its host: a recheck after a set is removed, and opening the
 * repetitions or rest pickers.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter

interface AddNumberOfRepsCallbacks {

    fun checkSelectedData()
    fun onRepetitionEditClicked(item: AddNumberOfRepsItem.AddNumberOfReps, position: Int)
    fun onRestEditClicked(item: AddNumberOfRepsItem.AddNumberOfReps, position: Int)

}
