package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on remove download video result
 */
class RemoveDownloadCollector(
    private val fragment: VideoPlayerFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false result leaves the downloaded state unchanged.
        if (value) fragment.viewModel.changeDownloaded(false)
    }

}
