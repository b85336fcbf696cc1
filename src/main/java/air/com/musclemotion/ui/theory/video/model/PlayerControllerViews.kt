/*
 * Gathers a video player's control widgets into one object by looking each one up once inside the
 * given player view during construction. The player view, time bar and optional progress bar
 * passed in are exposed again next to the looked-up views. Any id missing from the inflated
 * controller layout leaves its property null, so callers must null-check every property.
 */
package air.com.musclemotion.ui.theory.video.model

import air.com.musclemotion.R
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerControllerViews(
    private val playerView: StyledPlayerView,
    private val timeBar: DefaultTimeBar,
    private val progressBar: ProgressBar? = null
) {

    /**
     * Private setters mean only findControllerViews assigns these, and it does so once.
     */
    var tvCurrentPosition: TextView? = null
        private set
    var tvDuration: TextView? = null
        private set
    var subtitleButton: ImageView? = null
        private set
    var audioButton: ImageView? = null
        private set
    var speedButton: Button? = null
        private set
    var playPauseButton: ImageView? = null
        private set
    var rewindButton: ImageView? = null
        private set
    var fastForwardButton: ImageView? = null
        private set
    var subtitleView: TextView? = null
        private set
    var styledPlayerView: StyledPlayerView? = null
        private set
    var timeBarView: DefaultTimeBar? = null
        private set
    var videoProgressBar: ProgressBar? = null
        private set

    /**
     * The lookups run during construction, so the controller layout must already be inflated
     * inside the player view.
     */
    init {
        findControllerViews()
    }

    /**
     * Each findViewById type is inferred from the property's declared type, so a view of another
     * class under that id throws ClassCastException here.
     */
    private fun findControllerViews() {
        styledPlayerView = playerView
        subtitleButton = playerView.findViewById(R.id.exo_subtitle_view)
        audioButton = playerView.findViewById(R.id.exo_audio)
        tvCurrentPosition = playerView.findViewById(R.id.exo_position_media)
        tvDuration = playerView.findViewById(R.id.exo_duration_media)
        // This id comes from the ExoPlayer UI library's resources, not the app's own R.
        playPauseButton = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause)
        rewindButton = playerView.findViewById(R.id.exo_rew)
        fastForwardButton = playerView.findViewById(R.id.exo_ffwd)
        speedButton = playerView.findViewById(R.id.playback_speed)
        subtitleView = playerView.findViewById(R.id.exo_tv_subtitles)
        timeBarView = timeBar
        videoProgressBar = progressBar
    }

}
