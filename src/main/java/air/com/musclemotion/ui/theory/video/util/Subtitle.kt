package air.com.musclemotion.ui.theory.video.util

/**
 * One cue of an .srt file; times in milliseconds.
 */
data class Subtitle(
    val id: Int,
    val timeIn: Long,
    val timeOut: Long,
    val text: String
)
