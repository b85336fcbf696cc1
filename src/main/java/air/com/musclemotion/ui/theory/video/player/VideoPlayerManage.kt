package air.com.musclemotion.ui.theory.video.player

/**
 * Playback controls for the video player.
 */
interface VideoPlayerManage {
    /**
     * Start playback
     */
    fun play()

    /**
     * Pause playback
     */
    fun pause()

    /**
     * Start playing video from the beginning
     */
    fun playFromStart()
}
