/*
 * Reacts to the check-video-data flow by having the fragment set up its player, whatever value
 * arrives.
 */
package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on check video data
 */
class CheckVideoDataCollector(
    private val fragment: VideoPlayerFragment,
    private val scope : CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.setupPlayer()
        } else {
            fragment.setupPlayer()
        }
        // Cancelling the given scope stops coroutines running in it, including this collection if
        // it runs there.
        scope.cancel()
    }

}
