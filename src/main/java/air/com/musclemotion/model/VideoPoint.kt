/*
 * Holds a playback position in milliseconds and a discontinuity flag.
 */
package air.com.musclemotion.model

data class VideoPoint(val positionMs: Long, val isPositionDiscontinuity: Boolean = false)
