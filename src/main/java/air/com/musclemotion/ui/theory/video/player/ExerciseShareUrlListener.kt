package air.com.musclemotion.ui.theory.video.player

/**
 * Lambda function to show the share chooser for a video url link
 */
class ExerciseShareUrlListener(private val fragment: VideoPlayerFragment) : (String) -> Unit {
    /**
     * Passes the link to the fragment's share chooser unchanged.
     */
    override fun invoke(link: String) {
        fragment.showShareChooser(link)
    }
}
