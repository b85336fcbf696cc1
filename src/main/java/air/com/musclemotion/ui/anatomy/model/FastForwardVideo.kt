/*
 * Holds three Int times: timeToMove and timeToShow may be null, but timeToSeek may not.
 */
package air.com.musclemotion.ui.anatomy.model

data class FastForwardVideo(
    val timeToMove: Int?,
    val timeToShow: Int?,
    val timeToSeek: Int,
)
