/*
 * Immutable value describing one video through string ids, asset, audio and subtitle URLs, an
 * index and two flags.
 */
package air.com.musclemotion.domain.model.exercises

/**
 * As a data class, equals, hashCode and copy all cover the twelve properties.
 */
data class VideoDomain(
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
