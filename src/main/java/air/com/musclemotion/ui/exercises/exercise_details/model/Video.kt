/*
 * Holds one video entry's asset, audio and subtitle URLs, description and type, its section, paid
 * flag, and the theory and exercise it belongs to.
 */
package air.com.musclemotion.ui.exercises.exercise_details.model

data class Video(
    val id: String,
    val index: Int,
    val assetUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val description: String,
    val type: String,
    val theoryId: String,
    val exerciseId: String,
    val section: String,
    val isPaid: Boolean,
    val descriptionIsEnglish: Boolean
)
