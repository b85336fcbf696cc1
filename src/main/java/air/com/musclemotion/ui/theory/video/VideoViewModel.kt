/*
 * Holds the list of VideoData for the video screen in a StateFlow that starts empty. Collectors
 * get the latest list, and setVideoData replaces it.
 */
package air.com.musclemotion.ui.theory.video

import air.com.musclemotion.common.Logger
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.theory.video.model.VideoData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VideoViewModel @Inject constructor(
    private val logger: Logger,
) : BaseViewModel(logger) {

    private val _videoData = MutableStateFlow<List<VideoData>>(emptyList())
    val videoData: StateFlow<List<VideoData>> = _videoData.asStateFlow()

    fun setVideoData(videoData: List<VideoData>) {
        // tryEmit on a MutableStateFlow always succeeds; a list equal to the current one does not
        // reach collectors again.
        _videoData.tryEmit(videoData)
    }

}
