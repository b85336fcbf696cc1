/*
 * Read-only value holding one exercise's full data: three VideoDomain lists, four string lists
 * (targets, synergists, stabilizers, lengthenings) and ids; data-class equality compares every
 * field, lists included.
 */
package air.com.musclemotion.domain.model.exercises

data class ExerciseFullDomain(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbUrl: String,
    val filters: List<String>,
    val analyseImageUrl: String,
    val correctVideos: List<VideoDomain>,
    val mistakeVideos: List<VideoDomain>,
    val preparatoryExercises: List<VideoDomain>,
    val targets: List<String>,
    val synergists: List<String>,
    val stabilizers: List<String>,
    val lengthenings: List<String>,
    val generalExerciseId: String
)
