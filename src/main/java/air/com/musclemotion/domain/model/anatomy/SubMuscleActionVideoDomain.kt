/*
 * Immutable value for one action video, whose subtitle and audio URLs may be null.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMuscleActionVideoDomain(
    val id: String,
    val videoUrl: String,
    val subtitlesUrl: String?,
    val audioUrl: String?
)
