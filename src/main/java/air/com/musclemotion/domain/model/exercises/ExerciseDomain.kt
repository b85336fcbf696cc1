/*
 * Holds one exercise as plain data: display text, thumbnails, paid and saved flags, filter tags
 * and muscle lists by role, with only id reassignable.
 */
package air.com.musclemotion.domain.model.exercises

/**
 * Equality, hashCode and copy cover every property, so reassigning id changes the hash of an
 * instance already in a set or map key; isSaved defaults to false.
 */
data class ExerciseDomain(
    var id: String,
    val name: String,
    val nameEnglish: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailImageUrl: String?,
    val targetMuscle: String,
    val firstVideo: String,
    val filters: List<String>,
    val index: Int,
    val isSaved: Boolean = false,
    val targets: List<String>,
    val synergists: List<String>,
    val stabilizers: List<String>,
    val lengthenings: List<String>,
    val generalExerciseId: String
)
