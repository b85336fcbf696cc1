/*
 * Holds an origin muscle's name and media; every field is nullable.
 */
package air.com.musclemotion.domain.model.anatomy

data class SubMuscleOriginMuscleDomain(
    val name: String?,
    val videoUrl: String?,
    val audioUrl: String?,
    val subtitlesUrl: String?,
)
