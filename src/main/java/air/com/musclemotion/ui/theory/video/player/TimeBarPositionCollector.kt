/*
 * Responds to each visibility flag by showing or hiding the toolbar, collection layout and
 * scrubber, then moving the time bar with animation. The bottom margin and horizontal padding are
 * dimension resource ids chosen from the fragment's screenMode and the flag. The chosen pair is
 * passed to the fragment in one call.
 */
package air.com.musclemotion.ui.theory.video.player

import air.com.musclemotion.R
import kotlinx.coroutines.flow.FlowCollector

class TimeBarPositionCollector(private val fragment: VideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.changeToolbarVisibility(value)
        fragment.changeLayoutCollectionVisibility(value)
        fragment.changeTimeBarScrubberVisibility(value)

        // These defaults hold unless a branch below replaces them.
        var timeBarBottomMargin = R.dimen.time_bar_bottom_margin
        var timeBarHorizontalPadding = R.dimen.time_bar_horizontal_padding

        // Modes 0 and 2 change the padding when shown and the margin when hidden, while mode 1
        // changes only the margin when hidden. For example, mode 2 with false keeps the default
        // padding and uses the landscape anim margin.
        when (fragment.screenMode) {
            0 -> {
                if (value) {
                    timeBarHorizontalPadding = R.dimen.time_bar_horizontal_padding_portrait
                } else {
                    timeBarBottomMargin = R.dimen.time_bar_bottom_margin_anim_portrait
                }
            }
            1 -> {
                if (!value) {
                    timeBarBottomMargin = R.dimen.time_bar_bottom_margin_anim_exercise
                }
            }
            2 -> {
                if (value) {
                    timeBarHorizontalPadding = R.dimen.time_bar_horizontal_padding_landscape
                } else {
                    timeBarBottomMargin = R.dimen.time_bar_bottom_margin_anim_landscape
                }
            }
            else -> {
                // Any other mode sends 0 for both values instead of a dimension id.
                timeBarHorizontalPadding = 0
                timeBarBottomMargin = 0
            }
        }
        fragment.changeTimeBarPositionWithAnimation(timeBarBottomMargin, timeBarHorizontalPadding)
    }

}
