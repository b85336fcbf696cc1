/*
 * Turns a chosen speed label into a playback speed on the fragment's view model.
 */
package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on select choose
 */
class SpeedSelectionCollector(
    private val speed: String,
    private val fragment: VideoPlayerFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty labels are ignored; otherwise the label equal to speed resets to 1.0f, and any
        // other is parsed from the text before the first space, e.g. "1.5 x" gives 1.5f.
        if (value.isNotEmpty()) {
            fragment.viewModel.changePlaybackSpeed(
                if (value == speed)
                    1.0f
                else
                    value.substringBefore(" ").toFloat()
            )
        }
    }
}
