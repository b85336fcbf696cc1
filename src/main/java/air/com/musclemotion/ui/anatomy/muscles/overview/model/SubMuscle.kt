/*
 * Immutable value for one sub-muscle: its strength and stretch media links, parts, description,
 * optional origin and a paid flag.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

/**
 * Each mode's video URL is required, while audio, subtitles and thumbnail may be null.
 */
data class SubMuscle(
    val id: String,
    val name: String,
    val strengthVideoUrl: String,
    val strengthAudioUrl: String?,
    val strengthSubtitlesUrl: String?,
    val strengthThumbUrl: String?,
    val stretchVideoUrl: String,
    val stretchAudioUrl: String?,
    val stretchSubtitlesUrl: String?,
    val stretchThumbUrl: String?,
    val parts: List<SubMusclePart>,
    val description: SubMuscleDescription,
    val origin: SubMuscleOriginMuscle?,
    val subtitlesUrl: String?,
    val isPaid: Boolean
)
