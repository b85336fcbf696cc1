/*
 * Forwards each emitted integer to the fragment, which shows it in a warning snackbar.
 */
package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on warning
 */
class WarningCollector(
    private val fragment: VideoPlayerFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.showWarningSnackbar(value)
    }
}
