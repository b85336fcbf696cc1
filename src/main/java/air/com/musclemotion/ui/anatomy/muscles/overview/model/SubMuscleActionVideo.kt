/*
 * One action video: a required video URL, with optional subtitles and audio.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

data class SubMuscleActionVideo(
    val id: String,
    val videoUrl: String,
    val subtitlesUrl: String?,
    val audioUrl: String?
)
