/*
 * Describes one theory exercise with paid and coming-soon flags, media strings and a nullable
 * general exercise id.
 */
package air.com.musclemotion.domain.model.theory

data class TheoryExerciseDomain(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val firstVideo: String,
    val thumbUrl: String,
    val wideThumbUrl: String,
    val index: Int,
    val generalExerciseId: String?
)
