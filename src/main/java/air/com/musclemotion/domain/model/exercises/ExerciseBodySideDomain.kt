/*
 * Data class pairing an integer stop with an ordered list of clickable body areas.
 */
package air.com.musclemotion.domain.model.exercises

data class ExerciseBodySideDomain(
    val stop: Int,
    val clickables: List<ExerciseBodyAreaDomain>
)
