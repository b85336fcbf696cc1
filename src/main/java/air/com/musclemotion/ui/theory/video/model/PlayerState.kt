/*
 * Mutable playback snapshot that Parcelize lets be saved in a Bundle and restored; defaults mean
 * start, 1x speed, all on.
 */
package air.com.musclemotion.ui.theory.video.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerState(
    var videoPosition: Long = 0,
    var audioPosition: Long = 0,
    var currentPosition: Long = 0,
    var speed: Float = 1.0F,
    var isVolumeOn: Boolean = true,
    var isSubtitleOn: Boolean = true,
    var isPlayerPlaying: Boolean = true
) : Parcelable
