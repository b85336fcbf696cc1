/*
 * Data class with read-only properties; only id, type, displayId and duration are non-null, and
 * every other field may be null.
 */
package air.com.musclemotion.domain.model.plan

data class WorkoutItemDomain(
    val id: String,
    val type: String,
    val exerciseId: String?,
    val name: String?,
    val thumbUrl: String?,
    val creatorId: String?,
    val displayId: Int,
    val description: String?,
    val sets: List<SetDomain>?,
    val text: String?,
    val duration: Int,
    val generalExerciseId: String?,
)
