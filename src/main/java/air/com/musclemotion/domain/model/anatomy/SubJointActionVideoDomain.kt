/*
 * Immutable video entry: the video URL is required, while subtitles and audio URLs may be null.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubJointActionVideoDomain(
   val id: String,
   val videoUrl: String,
   val subtitlesUrl: String?,
   val audioUrl: String?
)
