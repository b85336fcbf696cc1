/*
 * Groups a video URL, an fps value and a list of ExerciseBodySideDomain sides.
 */
package air.com.musclemotion.domain.model.exercises

data class LayerDomain(
    val videoUrl: String,
    val sides: List<ExerciseBodySideDomain>,
    val fps: Int
)
