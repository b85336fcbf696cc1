/*
 * Holds the state for one bone's overview screen, loaded through the bone use case. It exposes the
 * bone, its video Uri, a loading flag, the selected clickable region and video seek targets as
 * StateFlows. loadBone stores the bone and loads clickable bitmaps for every stop. It then narrows
 * those bitmaps to the current side and publishes the video. Touches are tested against those
 * bitmaps' pixels. onRotateClick advances the side and computes the frame times the video should
 * jump between. The loading flag clears only once both the clickable images and the video, which
 * is reported from outside, are loaded.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone

import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.repository.AnatomyRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.anatomy.GetBoneUseCase
import air.com.musclemotion.ui.anatomy.bones.overview.bone.model.BitmapClickable
import air.com.musclemotion.ui.anatomy.bones.overview.bone.model.BoneInfo
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper.mapToPresenter
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview
import air.com.musclemotion.ui.anatomy.model.AnatomyProgress
import air.com.musclemotion.ui.anatomy.model.FastForwardVideo
import air.com.musclemotion.ui.base.BaseViewModel
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class BoneOverviewViewModel @Inject constructor(
    private val getBoneUseCase: GetBoneUseCase,
    private val bitmapLoader: BitmapLoader,
    private val anatomyRepository: AnatomyRepository,
    private val preferencesRepository: PreferencesRepository,
    private val savedStateHandle: SavedStateHandle,
    logger: Logger
) : BaseViewModel(logger) {

    /**
     * Index into bone.stops for the side currently shown; onRotateClick wraps it back to 0.
     */
    private var currentSideNumber = DEFAULT_SIDE_NUMBER

    private val _bone = MutableStateFlow<BoneDomain?>(null)
    val bone = _bone.asStateFlow()

    private val _videoUri = MutableStateFlow(Uri.EMPTY)
    val videoUri = _videoUri.asStateFlow()

    private val _isRotateAvailable = MutableStateFlow(false)
    val isRotateAvailable = _isRotateAvailable.asStateFlow()

    var rotateClick = false

    var isFromSearch: Boolean = savedStateHandle.get<Boolean>(IS_FROM_SEARCH) ?: false

    /**
     * Starts true and is set to true again by loadBone; checkProgress is the only place that sets
     * it to false.
     */
    private val _progress = MutableStateFlow(true)
    val progress = _progress.asStateFlow()

    private val _timeMoveTo = MutableStateFlow(FastForwardVideo(0, 0, 0))
    val timeMoveTo = _timeMoveTo.asStateFlow()

    private val _selectedArea = MutableStateFlow<BoneInfo?>(null)
    val selectedArea = _selectedArea.asStateFlow()

    /**
     * Filled asynchronously from init, so getMuscleInfo returns null for every id until that
     * finishes.
     */
    private var allPreviewMuscles: List<SubMusclePreview> = emptyList()

    private var anatomyProgress = AnatomyProgress()

    /**
     * Stays 4 until updateValue replaces it with the loaded bone's stop count.
     */
    private var numberOfSides = DEFAULT_NUMBER_OF_SIDES
    private var frameRateNumber = DEFAULT_FRAME_RATE_NUMBER

    /**
     * Subset of boneClickableAreas whose image URLs belong to the current stop; this is what
     * touches are tested against.
     */
    private var sideClickableArea = listOf<BitmapClickable>()
    private var boneClickableAreas = listOf<BitmapClickable>()

    init {
        launch {
            // Takes only the first emission of the preview flow, and reads the premium flag again
            // for each mapped item.
            allPreviewMuscles = anatomyRepository.getSubMusclesPreview().first()
                .map {
                    it.mapToPresenter(preferencesRepository.getIsPremium())
                }
        }
    }

    private fun checkProgress() {
        anatomyProgress.run {
            if (this.isClickableImagesLoaded && this.isVideoLoaded) {
                _progress.value = false
            }
        }
    }

    // A non-transparent pixel at the given proportional position marks the clickable region
    private fun isPointOnBitmapClickableArea(xProportion: Double, yProportion: Double,  bitmap: Bitmap): Boolean {
        // Proportions scale to pixel coordinates, e.g. 0.5 on a 200-pixel-wide bitmap gives x =
        // 100; a proportion of 1.0 gives x = width, which getPixel rejects and the catch turns
        // into a miss.
        val x = (xProportion * bitmap.width).toInt()
        val y = (yProportion * bitmap.height).toInt()
        return try {
            bitmap.getPixel(x, y) != Color.TRANSPARENT
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    /**
     * Keeps the order of boneClickableAreas. currentSideNumber must be a valid index into
     * bone.stops.
     */
    private fun updateCurrentClickableAreas(bone: BoneDomain) {
        val result = mutableListOf<BitmapClickable>()
        boneClickableAreas.forEach { area ->
            if (bone.stops[currentSideNumber].clickables.any { clickable -> area.area.imageUrl == clickable.imageUrl }) {
                result.add(area)
            }
        }
        sideClickableArea = result
    }

    internal suspend fun loadClickableImages(clickableList: List<BoneClickableDomain>) {
        // Suspends until every bitmap is loaded; only then is the images half of the progress
        // marked done.
        boneClickableAreas = bitmapLoader.loadBitmapBone(clickableList)
        changeClickableImagesProgress(true)
    }

    internal fun updateValue() {
        _bone.value?.let { bone ->
            numberOfSides = bone.stops.size
            // Rotation is offered whenever the bone has at least one stop.
            _isRotateAvailable.value = numberOfSides > 0

            if (bone.stops.isNotEmpty()) {
                updateCurrentClickableAreas(bone)
            }
        }
    }

    fun changeClickableImagesProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isClickableImagesLoaded = isLoaded)
        checkProgress()
    }

    fun changeVideoProgress(isLoaded: Boolean) {
        anatomyProgress = anatomyProgress.copy(isVideoLoaded = isLoaded)
        checkProgress()
    }

    fun getMuscleInfo(muscleId: String): SubMusclePreview? {
        allPreviewMuscles.forEach {
            if (it.id == muscleId) {
                return it
            }
        }
        return null
    }

    fun loadBone(boneId: String, senderDeeplinkId: String) {
        launch {
            _progress.value = true
            // Steps per emission run in order: bitmaps load before updateValue so the side filter
            // has areas to match against.
            getBoneUseCase(boneId, senderDeeplinkId).collect { bone ->
                _bone.value = bone

                val allClickableAreas = mutableListOf<BoneClickableDomain>()
                bone.stops.forEach { allClickableAreas.addAll(it.clickables)}
                loadClickableImages(allClickableAreas)

                updateValue()

                _videoUri.value = Uri.parse(bone.video)
                // The video half of progress is reported separately through changeVideoProgress,
                // so this alone clears the flag only if the video already finished.
                checkProgress()
            }
        }
    }

    fun onMuscleClick(x: Double, y: Double, eventX: Int, eventY: Int) {
        // Negative proportions clear any selection.
        if (x < 0 || y < 0) {
            _selectedArea.value = null
            return
        }
        // The first bitmap with an opaque pixel wins; each miss before it clears the selection,
        // and an empty list leaves the previous selection as it was.
        sideClickableArea.forEach {
            if (isPointOnBitmapClickableArea(x, y, it.bitmap)) {
                _selectedArea.value = BoneInfo(eventX, eventY, it.area)
                return
            }
            _selectedArea.value = null
        }
    }

    /**
     * Holds -1 until a position is stored.
     */
    var savedVideoPosition: Long = -1

    // Moves to the next side of the bone and computes the video frame times for that stop
    fun onRotateClick() {
        _bone.value?.let { bone ->
            var stopNumber = ++currentSideNumber
            if (stopNumber >= numberOfSides) currentSideNumber = 0

            var fullStopsSize = bone.stops.size
            if (fullStopsSize == 0) return
            if (fullStopsSize == numberOfSides && stopNumber == numberOfSides) stopNumber = 0
            val stopNum = bone.stops[stopNumber].stop
            val nextStopNum = bone.stops[stopNumber].stop
            val prevStopNum = if (stopNumber != 0) 0 else 1
            // At 25 fps a frame lasts 40 ms and half a frame 20 ms. From side 0 to a stop whose
            // frame is 10, fromTime = 380, pauseTime = 340 and toTime = 400.
            val frameDuration = 1000.0 / frameRateNumber
            val fullFrameDuration = 1000.0 / frameRateNumber / 2
            val fromTime = (stopNum - prevStopNum) * frameDuration - fullFrameDuration
            val pauseTime = (stopNum - 1) * frameDuration - fullFrameDuration
            val toTime = nextStopNum * frameDuration
            // Runs after currentSideNumber is updated, so the filtered areas belong to the new
            // side; any open selection is cleared because its region may no longer apply.
            updateCurrentClickableAreas(bone)
            _selectedArea.value = null
            if (stopNumber > 0) {
                _timeMoveTo.value = FastForwardVideo(
                    pauseTime.toInt(),
                    fromTime.roundToInt(),
                    toTime.toInt()
                )
            } else {
                _timeMoveTo.value = FastForwardVideo(null, null, 0)
            }
        }
    }

    fun resetBoneInfo() {
        _selectedArea.value = null
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_SIDES = 4
        private const val DEFAULT_SIDE_NUMBER = 0
        /**
         * Fixed frame rate used by onRotateClick to turn stop frame numbers into milliseconds.
         */
        private const val DEFAULT_FRAME_RATE_NUMBER = 25
        /**
         * Key read from SavedStateHandle; a missing value means false.
         */
        private const val IS_FROM_SEARCH = "isFromSearch"
    }

}
