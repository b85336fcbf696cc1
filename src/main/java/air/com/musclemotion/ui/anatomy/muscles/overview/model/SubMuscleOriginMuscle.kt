/*
 * Carries a name with optional video, audio and subtitle URLs, and any of these fields may be
 * null.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

data class SubMuscleOriginMuscle(val name: String?, val videoUrl: String?, val audioUrl: String?, val subtitlesUrl: String?)
