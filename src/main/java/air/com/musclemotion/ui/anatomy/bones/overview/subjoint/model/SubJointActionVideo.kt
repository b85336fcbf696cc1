/*
 * Immutable record of one action video, with optional subtitle and audio URLs.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model

data class SubJointActionVideo(
    val id: String,
    val videoUrl: String,
    val subtitlesUrl: String?,
    val audioUrl: String?
)
