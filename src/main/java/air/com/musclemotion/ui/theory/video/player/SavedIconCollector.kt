/*
 * Passes each emitted saved flag straight to the fragment, which changes its saved icon to match.
 */
package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on saved video icon
 */
class SavedIconCollector(private val fragment: VideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.changeSavedIcon(value)
    }

}
