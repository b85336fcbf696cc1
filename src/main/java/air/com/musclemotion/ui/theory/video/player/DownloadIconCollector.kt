/*
 * Updates the fragment's download icon from each emitted flag and, when true, asks it to check for
 * a copy on the device.
 */
package air.com.musclemotion.ui.theory.video.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector on download video icon
 */
class DownloadIconCollector(private val fragment: VideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.changeDownloadIcon(value)
        if (value) {
            // The check is skipped only for the "exercise" chapter; a null videoData also passes.
            if (fragment.videoData?.videoChapter != "exercise") {
                fragment.checkIsDownloadedOnDevice()
            }
        }
    }

}
