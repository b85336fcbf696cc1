/*
 * Immutable value holding a sub-muscle action with its videos and a coming-soon flag.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMuscleActionDomain(
    val id: String,
    val name: String,
    val videos: List<SubMuscleActionVideoDomain>,
    val comingsoon: Boolean
)
