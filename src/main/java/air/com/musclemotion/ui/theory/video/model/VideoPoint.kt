/*
 * Holds a playback position in milliseconds, flagged only when it marks a position discontinuity.
 */
package air.com.musclemotion.ui.theory.video.model

data class VideoPoint(
    val positionMs: Long,
    val isPositionDiscontinuity: Boolean = false
)
