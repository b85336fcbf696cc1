/*
 * Holds the state of a video player screen and passes playback commands to a VideoHelper that the
 * view supplies. The view calls setVideoHelper first, then setupPlayer, which builds the player
 * only when none exists, applies the stored speed to the saved PlayerState and loads media from
 * videoData; later calls only reapply the speed. Setting videoData starts lookups of its saved and
 * downloaded status, which are published as state flows, while helper callbacks and subtitle
 * downloads come out as shared flows. savePlayerState and setPlayerState carry the player state
 * across player rebuilds, and onCleared releases the helper.
 */
package air.com.musclemotion.ui.theory.video.player

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.repository.ContentRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.CreateDeepLinkUseCase
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.theory.video.model.PlayerControllerViews
import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.helpers.exoplayer.VideoHelper
import air.com.musclemotion.utils.helpers.exoplayer.VideoHelperListener

import com.google.android.exoplayer2.ExoPlayer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val logger: Logger,
    private val contentRepository: ContentRepository,
    private val isItemCollectionSavedUseCase: IsItemCollectionSavedUseCase,
    private val createDeepLinkUseCase: CreateDeepLinkUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val resourcesProvider: ResourceProvider
) : CollectionBaseViewModel(logger) {

    private var videoHelper: VideoHelper? = null

    /**
     * A replay of one keeps the latest result, so tryEmit in downloadSubtitle succeeds without
     * suspending, and a collector that subscribes later still gets the value.
     */
    private val _isSubtitleDownloaded = MutableSharedFlow<Boolean>(1)
    val isSubtitleDownloaded: SharedFlow<Boolean> = _isSubtitleDownloaded.asSharedFlow()

    private val _changePlaybackSpeed = MutableStateFlow("")
    val changePlaybackSpeed: StateFlow<String> = _changePlaybackSpeed.asStateFlow()

    private val _isSaved = MutableStateFlow(false)
    val isSaved: StateFlow<Boolean> = _isSaved.asStateFlow()

    private val _isDownloaded = MutableStateFlow(false)
    val isDownloaded: StateFlow<Boolean> = _isDownloaded.asStateFlow()

    /**
     * With no replay or buffer, a warning emitted while nothing collects is dropped, and emit
     * waits for every active collector.
     */
    private val _showWarningSnackbar = MutableSharedFlow<Int>()
    val showWarningSnackbar: SharedFlow<Int> = _showWarningSnackbar.asSharedFlow()

    private val _playerControllerVisibility = MutableStateFlow(true)
    val playerControllerVisibility: StateFlow<Boolean> = _playerControllerVisibility.asStateFlow()

    var lastOrientation = -1

    var savedPlayerState = PlayerState()

    /**
     * Each non-null assignment, even of the same value, runs both lookups again; assigning null
     * leaves isSaved and isDownloaded at their previous values.
     */
    var videoData: VideoData? = null
        set(value) {
            field = value
            if (value != null) {
                checkIsItemSaved(value.videoId, value.itemId)
                checkIsItemDownloaded(value.videoId, value.itemId)
            }
        }

    /**
     * Turns taps on unavailable audio or subtitle buttons into string resource ids emitted on
     * showWarningSnackbar.
     */
    private val helperListener = object : VideoHelperListener {
        override fun onNotAvailableAudioButtonClick() {
            launch {
                _showWarningSnackbar.emit(R.string.video_doesnt_have_sound)
            }
        }

        override fun onNotAvailableSubtitleButtonClick() {
            launch {
                _showWarningSnackbar.emit(R.string.video_doesnt_have_subtitle)
            }
        }
    }

    /**
     * The third argument picks the collection to check: "type_downloads" here and "type_saved" in
     * checkIsItemSaved, so both flags come from the same use case.
     */
    private fun checkIsItemDownloaded(videoId: String, theoryId: String) {
        launch {
            _isDownloaded.emit(isItemCollectionSavedUseCase(videoId, theoryId, "type_downloads"))
        }
    }

    private fun checkIsItemSaved(videoId: String, theoryId: String) {
        launch {
            _isSaved.emit(isItemCollectionSavedUseCase(videoId, theoryId, "type_saved"))
        }
    }

    private fun getMediaSpeed() = preferencesRepository.getMediaSpeed()

    private fun setMediaSpeed(speed: Float) = preferencesRepository.setMediaSpeed(speed)

    /**
     * Does nothing if either videoData or the helper is null, so videoData must be set before
     * setupPlayer builds the player for the media to load.
     */
    private fun setVideoHelperMedia() {
        videoData?.let {
            videoHelper?.setMedia(
                videoUrl = it.videoUrl,
                audioUrl = it.audioUrl,
                subtitleUrl = it.subtitlesUrl
            )
        }
    }

    fun changeDownloaded(value: Boolean) {
        launch {
            _isDownloaded.emit(value)
        }
    }

    /**
     * Persists the speed before applying it, so a later setupPlayer reapplies it; the Float
     * overload at the end of the class skips that step.
     */
    fun changePlaybackSpeed(speed: String) {
        // The "normal" label maps to 1x, other labels start with the numeric factor
        val mediaSpeed = if (speed == resourcesProvider.getStringResource(R.string.playback_speed_normal)) {
            1F
        } else {
            // For example, "1.5 x" gives "1.5" and then 1.5F; a label with no space is parsed
            // whole, and a non-numeric one throws NumberFormatException.
            speed.substringBefore(" ").toFloat()
        }
        setMediaSpeed(mediaSpeed)
        videoHelper?.changePlaybackSpeed(mediaSpeed)
    }

    fun changePlayerControllerVisibility(visible: Boolean) {
        launch {
            _playerControllerVisibility.emit(visible)
        }
    }

    fun changeSaved(value: Boolean) {
        launch {
            _isSaved.emit(value)
        }
    }

    fun downloadSubtitle(subtitleUrl: String) {
        launch {
            _isSubtitleDownloaded.tryEmit(contentRepository.downloadFile(subtitleUrl))
        }
    }

    fun getVideoDuration() = videoHelper?.getPriorityMediaDuration() ?: 0

    fun getVideoPlayer(): ExoPlayer? = videoHelper?.getVideoPlayer()

    fun getViewTime() = videoHelper?.calculateViewTime() ?: 0

    fun isGuest() = preferencesRepository.getIsGuest()

    fun isUserPremium() = preferencesRepository.getIsPremium()

    fun isVideoHelperInitialized() = videoHelper != null

    /**
     * Integer division yields 1 only when view time is at least the duration and below twice it:
     * with duration 60, view time 75 gives true, 59 gives 0 and 120 gives 2, both false. A zero
     * duration returns false before the division runs.
     */
    fun needToTrackVideoViewEvent(): Boolean {
        val duration = getVideoDuration()
        return duration != 0 && getViewTime() / duration == 1
    }

    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }

    /**
     * Sets the hard pause flag before onPause; playVideo clears it before playIfCan, so the two
     * calls mirror each other.
     */
    fun pauseVideo() {
        videoHelper?.run {
            setHardPause(true)
            onPause()
        }
    }

    fun playFromStart() {
        videoHelper?.playFromStart()
    }

    fun playVideo() {
        videoHelper?.run {
            setHardPause(false)
            playIfCan()
        }
    }

    /**
     * Nulling the reference makes isVideoHelperInitialized false and turns later helper calls into
     * no-ops until setVideoHelper runs again.
     */
    fun releasePlayer() {
        videoHelper?.onDestroy()
        videoHelper = null
    }

    fun savePlayerState() {
        // With no helper, the return leaves the previously saved state in place instead of
        // clearing it.
        savedPlayerState = videoHelper?.getPlayerState() ?: return
    }

    fun setControllerViews(views: PlayerControllerViews?) {
        videoHelper?.setControllerViews(views)
    }

    fun setPlayerState() {
        videoHelper?.setPlayerState(savedPlayerState)
    }

    fun setVideoEndCallback(callback: (() -> Unit)?) {
        videoHelper?.setVideoEndCallback(callback)
    }

    /**
     * Passing null drops the reference without calling onDestroy on the old helper.
     */
    fun setVideoHelper(helper: VideoHelper?) {
        videoHelper = helper
        videoHelper?.setListener(helperListener)
    }

    fun setupPlayer() {
        if (videoHelper?.getVideoPlayer() == null) {
            videoHelper?.setupPlayer()
            // Swaps in the speed from preferences, so the rest of the saved state is restored but
            // the speed is the persisted one.
            savedPlayerState = savedPlayerState.copy(speed = getMediaSpeed())
            videoHelper?.setPlayerState(savedPlayerState)
            setVideoHelperMedia()
        } else {
            videoHelper?.changePlaybackSpeed(getMediaSpeed())
        }
    }

    fun shareItem(
        itemId: String,
        videoId: String,
        chapter : String,
        section : String?,
        isTheoryExercise : Boolean,
        callback: (String) -> Unit
    ): Job = launch {
        // The returned Job lets the caller cancel the request, and the callback receives the deep
        // link's toString.
        createDeepLinkUseCase(
            itemId = itemId,
            videoId = videoId,
            chapter = chapter,
            section = section,
            isTheoryExercise = isTheoryExercise
        ).toString().let(callback)
    }

    /**
     * Does not write the speed to preferences, so the next setupPlayer on an existing player
     * reverts to the stored speed.
     */
    fun changePlaybackSpeed(speed: Float) {
        videoHelper?.changePlaybackSpeed(speed)
    }
}
