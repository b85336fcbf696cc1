/*
 * Tracks two load flags, for clickable images and for video; both start false.
 */
package air.com.musclemotion.ui.anatomy.model

data class AnatomyProgress(
    val isClickableImagesLoaded: Boolean = false,
    val isVideoLoaded: Boolean = false
)
