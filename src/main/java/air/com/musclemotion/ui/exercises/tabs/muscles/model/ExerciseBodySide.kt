/*
 * Pairs an integer stop with a mutable list of clickable body areas.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.model

data class ExerciseBodySide(val stop: Int, val clickables: MutableList<ExerciseBodyArea>) {
}
