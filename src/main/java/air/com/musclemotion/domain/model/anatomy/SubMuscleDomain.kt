/*
 * Holds one sub-muscle's data: strength and stretch media, each with a required video URL and
 * optional audio, subtitles and thumbnail.
 */
package air.com.musclemotion.domain.model.anatomy

/**
 * Data-class equality compares all fields, lists included.
 */
data class SubMuscleDomain(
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
    val parts: List<SubMusclePartDomain>,
    val description: SubMuscleDescriptionDomain,
    val origin: SubMuscleOriginMuscleDomain?,
    val subtitlesUrl: String?,
    val model3dId: List<String>,
    val isPaid: Boolean,
)
