/*
 * Immutable preview of one muscle, carrying two names, its first video, an optional thumbnail and
 * three boolean flags.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model

data class SubMusclePreview(
    val id: String,
    val name: String,
    val nameEnglish: String,
    val firstVideo: String,
    val thumbUrl: String?,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val comingsoon: Boolean
)
