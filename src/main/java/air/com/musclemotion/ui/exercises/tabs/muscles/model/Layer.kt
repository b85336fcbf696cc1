/*
 * Describes one layer as a video URL, its mutable list of sides and an integer fps.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.model

data class Layer(
    val videoUrl: String,
    val sides: MutableList<ExerciseBodySide>,
    val fps: Int
)
